/*
 * Tests the DAC6 document's life in Data: a new placeholder document, saving that is refused when
 * schema validation fails, and loading broken XML that leaves the current document in place. It
 * also checks the rewinding input stream, the validation message handler and the two date
 * adapters. Data.d6a is shared static state, so each test that uses it first calls Data.initD6a to
 * start from the placeholder.
 */
package com.telleza.ce.dac6.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telleza.ce.dac6.xml.jaxb.AddressType;
import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.DAC6Arrangement;
import com.telleza.ce.dac6.xml.jaxb.DAC6DisclosureType;
import com.telleza.ce.dac6.xml.jaxb.Discloser;
import com.telleza.ce.dac6.xml.jaxb.DisclosureVersionEnumType;
import com.telleza.ce.dac6.xml.jaxb.OrganisationType;
import com.telleza.ce.dac6.xml.jaxb.PersonOrOrganisationType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import javax.xml.bind.JAXBException;

import org.junit.Test;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.LocatorImpl;

public class DataTest {

    static byte[] full() throws Exception {
        // Reads the full.xml resource from this class's package as raw bytes.
        return Files.readAllBytes(Paths.get(DataTest.class.getResource("full.xml").toURI()));
    }

    /** The placeholder document with an unnamed organisation as discloser. */
    static void initWithUnnamedDiscloser() {
        // Starts from a fresh placeholder, whose single disclosure receives the discloser below.
        Data.initD6a();
        OrganisationType org = new OrganisationType();
        AddressType address = new AddressType();
        address.setCity("Bratislava");
        address.setCountry(CountryCodeType.SK);
        org.setAddress(address);
        // The organisation gets a residence country and an address but no OrganisationName, so
        // schema validation fails on that element.
        org.getResCountryCode().add(CountryCodeType.SK);
        PersonOrOrganisationType id = new PersonOrOrganisationType();
        id.setOrganisation(org);
        Discloser discloser = new Discloser();
        discloser.setID(id);
        Data.d6a.getDAC6Disclosures().get(0).setDisclosing(discloser);
    }

    @Test
    public void newDocumentIsThePlaceholder() {
        Data.initD6a();
        assertEquals("3.02", Data.d6a.getVersion());
        assertEquals(CountryCodeType.SK, Data.d6a.getHeader().getTransmittingCountry());
        assertEquals(1, Data.d6a.getDAC6Disclosures().size());
        DAC6DisclosureType dis = Data.d6a.getDAC6Disclosures().get(0);
        assertEquals(DisclosureVersionEnumType.DAC6INI, dis.getDisclosureImportInstruction());
        assertNull(dis.getDisclosing());
    }

    @Test
    public void saveRefusesAnInvalidDocumentAndWritesNothing() throws Exception {
        Data.initD6a();
        // The placeholder's disclosure has no Disclosing element, as newDocumentIsThePlaceholder
        // asserts, so the schema's reason names Disclosing.
        assertRefused("Disclosing");
        initWithUnnamedDiscloser();
        assertRefused("OrganisationName");
    }

    private static void assertRefused(String missing) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Data.saveD6a(out, 0);
            fail("saved an invalid document");
        } catch (JAXBException ex) {
            // the element last reached comes first, then the schema's reason
            assertTrue(ex.getMessage(), ex.getMessage().matches("(?s)Element \\w+: \n.*" + missing + ".*"));
        }
        // A refused save must leave the stream empty, so nothing may be written before validation
        // has passed.
        assertEquals(0, out.size());
    }

    @Test
    public void importOfBrokenXmlKeepsTheDocument() throws Exception {
        Data.initD6a();
        DAC6Arrangement before = Data.d6a;
        try {
            // Truncated XML makes the load throw, and the catch below swallows it; assertSame then
            // checks that Data.d6a still holds the same object.
            Data.loadD6a(new ByteArrayInputStream("<DAC6_Arrangement><Header>".getBytes("UTF-8")), 2);
            fail("loaded a broken file");
        } catch (JAXBException ex) {
        }
        assertSame(before, Data.d6a);
    }

    @Test
    public void reusableStreamRewindsUntilItsLastUse() throws Exception {
        InputStream in = new ReusableBufferedInputStream(new ByteArrayInputStream("abc".getBytes("UTF-8")), 2);
        // Two reads, then a close, then reading 'a' again: the first close rewinds to the start,
        // and after the second close read throws IOException.
        assertEquals('a', in.read());
        assertEquals('b', in.read());
        in.close();
        assertEquals('a', in.read());
        in.close();
        try {
            in.read();
            fail("read after the last close");
        } catch (IOException expected) {
        }
    }

    @Test
    public void validationHandlerKeepsTheFirstMessage() throws Exception {
        // The warning is not recorded, and only the first error is kept with its element. When the
        // local name is empty, the qualified name is used, which gives "City".
        ValidationHandler handler = new ValidationHandler(1);
        handler.startElement("urn:x", "Address", "x:Address", null);
        handler.warning(new SAXParseException("warning", new LocatorImpl()));
        handler.error(new SAXParseException("first", new LocatorImpl()));
        handler.startElement("urn:x", "", "City", null);
        handler.error(new SAXParseException("second", new LocatorImpl()));
        assertEquals("Element Address: \nfirst\n", handler.getMessages());
        assertEquals("Element City", handler.getElement());
    }

    @Test
    public void dateAdaptersUseTheSchemaFormats() throws Exception {
        // Dates round-trip as yyyy-MM-dd; parseDate returns null for other formats instead of
        // throwing.
        Date date = DateAdapter.parseDate("1980-05-17");
        assertEquals("1980-05-17", DateAdapter.formatDate(date));
        assertEquals(date, new DateAdapter().unmarshal("1980-05-17"));
        assertNull(DateAdapter.parseDate("17.5.1980"));
        // Date-times keep their milliseconds and carry no time zone, and a date without a time
        // part parses to null.
        Date time = DateTimeAdapter.parseDateTime("2020-07-01T10:15:30.250");
        assertEquals("2020-07-01T10:15:30.250", DateTimeAdapter.formatDateTime(time));
        assertEquals("2020-07-01T10:15:30.250", new DateTimeAdapter().marshal(time));
        assertNull(DateTimeAdapter.parseDateTime("2020-07-01"));
    }
}
