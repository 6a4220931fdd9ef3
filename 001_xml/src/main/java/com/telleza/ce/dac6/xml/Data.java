/*
 * Holds the single DAC6 arrangement the tool works on in a static field and moves it between
 * memory and XML with JAXB. Loading parses through a namespace-aware SAX reader with external
 * entities and external DTD loading turned off, then replaces the field. Initialising builds a
 * minimal arrangement with a header and one disclosure. Saving marshals the field twice: first
 * into a validation handler, then into the output stream. Every method works on the shared field,
 * so a save before any load or init has no arrangement to write.
 */
package com.telleza.ce.dac6.xml;

import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.DAC6Arrangement;
import com.telleza.ce.dac6.xml.jaxb.DAC6DisclosureType;
import com.telleza.ce.dac6.xml.jaxb.DisclosureVersionEnumType;
import com.telleza.ce.dac6.xml.jaxb.HeaderType;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Data {
    /**
     * Shared current arrangement; it is null until loadD6a or initD6a runs, and each of those
     * replaces it outright.
     */
    public static DAC6Arrangement d6a = null;

    /**
     * Unmarshals an arrangement from the stream and assigns d6a only when unmarshalling returns,
     * so on any exception the previous value stays in place. No schema is set on the unmarshaller,
     * so stopOnSeverity reaches only the ValEventHandler attached to it.
     */
    public static void loadD6a(InputStream inputXml, int stopOnSeverity) throws JAXBException, SAXException, FileNotFoundException, IOException, ParserConfigurationException {
        ReusableBufferedInputStream bis = new ReusableBufferedInputStream(inputXml, 2);
        JAXBContext jaxbContext = JAXBContext.newInstance(DAC6Arrangement.class);
        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        ValidationEventHandler veh = new ValEventHandler(stopOnSeverity); 
        jaxbUnmarshaller.setEventHandler(veh); 
        // External entities and DTDs are not loaded
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // JAXB matches elements by namespace URI, so the reader must report namespaces for the
        // generated classes to bind.
        spf.setNamespaceAware(true);
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // Handing JAXB a SAXSource built from this configured reader makes it parse with these
        // feature settings rather than with a parser of its own.
        Source source = new SAXSource(spf.newSAXParser().getXMLReader(), new InputSource(bis));
        d6a = (DAC6Arrangement) jaxbUnmarshaller.unmarshal(source); 
    }

    /**
     * Replaces d6a with a new arrangement: fixed ids, version 3.02 to match the Dac6XML_v3.02
     * schema used when saving, a header with transmitting country SK and the current time, and one
     * disclosure marked DAC6INI.
     */
    public static void initD6a() {
        d6a = new DAC6Arrangement();
        d6a.setArrangementID("XXXXXXXXXXXXXXXXX");
        d6a.setVersion("3.02");
        HeaderType header = new HeaderType();
        header.setTransmittingCountry(CountryCodeType.SK);
        header.setMessageRefId("XMLtool");
        header.setTimestamp(new Date());
        d6a.setHeader(header);
        DAC6DisclosureType dis = new DAC6DisclosureType();
        dis.setDisclosureID("XXXXXXXXXXXXXXXXX");
        dis.setDisclosureImportInstruction(DisclosureVersionEnumType.DAC6INI);
        d6a.getDAC6Disclosures().add(dis);
    }

    /**
     * Validates by marshalling into a ValidationHandler first, so a failure stops the save before
     * anything is written to outputXml. Only if that pass succeeds is the arrangement marshalled
     * again into the stream.
     */
    public static void saveD6a(OutputStream outputXml, int stopOnSeverity) throws JAXBException, IOException, FileNotFoundException, SAXException {
        JAXBContext jaxbContext = JAXBContext.newInstance(DAC6Arrangement.class);
        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
        // Schema validation applies only when stopOnSeverity is below 2; for example, 0 or 1
        // validate, while 2 or more skip it.
        if (stopOnSeverity < 2) {
            jaxbMarshaller.setSchema(getSchema());
        }
        ValidationHandler contentHandler = new ValidationHandler(stopOnSeverity);
        try {
            // Check run before writing to the file
            jaxbMarshaller.marshal(d6a, contentHandler);
        } catch (JAXBException ex) {
            // The rethrown message starts with the element reported by the handler's getElement,
            // followed by the linked exception's text when JAXB wrapped a cause, or the JAXB
            // message otherwise.
            String message = contentHandler.getElement() + ": \n";
            if (ex.getLinkedException() != null) {
                message += ex.getLinkedException().getLocalizedMessage();
            } else {
                message += ex.getLocalizedMessage();
            }
            JAXBException newEx = new JAXBException(message);
            // The original exception is kept as the linked exception, so callers can still reach
            // the full cause.
            newEx.setLinkedException(ex);
            throw newEx; 
        }
        // The second pass writes to the caller's stream, with the schema still attached if it was
        // set above. Events raised here go to ValEventHandler and do not get the element-prefixed
        // message.
        ValidationEventHandler veh = new ValEventHandler(stopOnSeverity);
        jaxbMarshaller.setEventHandler(veh);
        jaxbMarshaller.marshal(d6a, outputXml);
        // The stream is closed only after a successful write; if either marshal throws, it stays
        // open for the caller to close.
        outputXml.close();
    }

    /**
     * Compiles the two bundled XSD resources together into one Schema and rebuilds it on every
     * call.
     */
    private static Schema getSchema() throws FileNotFoundException, SAXException {
        SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        Source[] xsdSources = new Source[2];
        InputStream in1 = Data.class.getResourceAsStream("/com/telleza/ce/dac6/xsd/IsoTypes_v1.01.xsd");
        InputStream in2 = Data.class.getResourceAsStream("/com/telleza/ce/dac6/xsd/Dac6XML_v3.02.xsd");
        xsdSources[0] = new StreamSource(in1);
        xsdSources[1] = new StreamSource(in2);
        return sf.newSchema(xsdSources);
    }

}
