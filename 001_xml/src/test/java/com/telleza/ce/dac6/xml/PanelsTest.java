/*
 * Builds the form's panels directly from JAXB objects, without a window, and reads them back with
 * getData. In these tests getData(true) is the strict read, which throws RequiredMissingException
 * when a rule fails, while getData(false) returns what the fields hold. Each test fills fields
 * through the Ui helpers, which run on the event thread, and then checks which blank, missing or
 * malformed values make the strict read fail.
 */
package com.telleza.ce.dac6.xml;

import static com.telleza.ce.dac6.xml.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.telleza.ce.dac6.xml.jaxb.ArrangementChartType;
import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.CurrCodeType;
import com.telleza.ce.dac6.xml.jaxb.OrganisationType;
import com.telleza.ce.dac6.xml.jaxb.PersonOrOrganisationType;
import com.telleza.ce.dac6.xml.jaxb.PersonType;
import com.telleza.ce.dac6.xml.jaxb.TINType;

import java.awt.Container;
import java.util.concurrent.Callable;

import org.junit.Test;

/** The rules the form's panels apply when they are read. */
public class PanelsTest {

    /**
     * Passes only when the read throws RequiredMissingException. A normal return reaches fail, and
     * any other exception propagates and fails the test.
     */
    private static void assertMissing(Callable<?> read) throws Exception {
        try {
            read.call();
            fail("no RequiredMissingException");
        } catch (RequiredMissingException expected) {
        }
    }

    /**
     * Fills the three address fields the panels require besides the name.
     */
    private static void address(Container p) throws Exception {
        set(p, "tf_city", "Bratislava");
        select(p, "cb_country", CountryCodeType.SK);
        select(p, "cb_res_country", CountryCodeType.SK);
    }

    @Test
    public void individualNeedsNamesCityAndCountries() throws Exception {
        PanelIndividual p = new PanelIndividual(new PersonType(), false);
        // An empty panel fails the strict read, while the lenient read still returns data, with a
        // null birth date.
        assertMissing(() -> p.getData(true));
        assertNull(p.getData(false).getBirthDate());
        set(p, "tf_first_name", "Ján");
        set(p, "tf_last_name", "Novák");
        address(p);
        assertEquals("Novák", p.getData(true).getLastName());
        // Each field in turn is set to one space and must fail the strict read, so blank text
        // counts as missing. The value is restored each time, so only one field is blank at once.
        for (String field : new String[] {"tf_first_name", "tf_last_name", "tf_city"}) {
            String value = text(p, field);
            set(p, field, " ");
            assertMissing(() -> p.getData(true));
            set(p, field, value);
        }
        select(p, "cb_res_country", null);
        assertMissing(() -> p.getData(true));
        select(p, "cb_res_country", CountryCodeType.SK);
        set(p, "tf_birth_date", "17.5.1980");
        assertMissing(() -> p.getData(true));
        set(p, "tf_birth_date", "1980-05-17");
        assertEquals("1980-05-17", DateAdapter.formatDate(p.getData(true).getBirthDate()));
    }

    @Test
    public void organisationNeedsNameAndDropsBlankTins() throws Exception {
        OrganisationType data = new OrganisationType();
        // Three TINs with a blank one in the middle.
        for (String value : new String[] {"SK1", " ", "AT2"}) {
            TINType tin = new TINType();
            tin.setValue(value);
            data.getTIN().add(tin);
        }
        PanelOrganisation p = new PanelOrganisation(data, false);
        address(p);
        // The address alone is not enough; the name is required.
        assertMissing(() -> p.getData(true));
        set(p, "tf_name", "Firma");
        OrganisationType org = p.getData(true);
        // The blank TIN is dropped, so AT2 moves from index 2 to index 1.
        assertEquals(2, org.getTIN().size());
        assertEquals("AT2", org.getTIN().get(1).getValue());
        // Clearing the address country fails the strict read again.
        select(p, "cb_country", null);
        assertMissing(() -> p.getData(true));
    }

    @Test
    public void oneTinPanelsWithoutDataStillOfferTheTinRow() throws Exception {
        // With null data and true as the second argument, both panels still offer a TIN row, which
        // is read back as the first TIN.
        PanelOrganisation org = new PanelOrganisation(null, true);
        PanelIndividual person = new PanelIndividual(null, true);
        set(org, "tf_tin", "SK1");
        set(person, "tf_tin", "SK2");
        assertEquals("SK1", org.getData(false).getTIN().get(0).getValue());
        assertEquals("SK2", person.getData(false).getTIN().get(0).getValue());
    }

    @Test
    public void chartKeepsChildNodesAndChecksNumbers() throws Exception {
        // A three-level chain: root, child and grandchild, each a valid individual from node().
        ArrangementChartType root = node();
        ArrangementChartType child = node();
        child.setListChilds(new ArrangementChartType.ListChilds());
        child.getListChilds().getChildRTP().add(node());
        root.setListChilds(new ArrangementChartType.ListChilds());
        root.getListChilds().getChildRTP().add(child);
        PanelArrangementChart p = new PanelArrangementChart(root, null);

        ArrangementChartType read = p.getData(true);
        ArrangementChartType readChild = read.getListChilds().getChildRTP().get(0);
        assertEquals("Praha", readChild.getListChilds().getChildRTP().get(0).getID().getIndividual().getAddress().getCity());
        // The grandchild comes back with its city and a null ListChilds, not an empty one.
        assertNull(readChild.getListChilds().getChildRTP().get(0).getListChilds());

        set(p, "tf_ownership", "half");
        assertMissing(() -> p.getData(true));
        set(p, "tf_ownership", "50");
        set(p, "tf_invest_amount", "1000");
        // An invest amount without a currency fails until the currency is chosen.
        assertMissing(() -> p.getData(true));
        select(p, "cb_currency", CurrCodeType.EUR);
        assertEquals(50, p.getData(true).getOwnership().intValue());
        assertEquals(CurrCodeType.EUR, p.getData(true).getInvestAmount().getCurrCode());
    }

    /**
     * The smallest individual that passes the strict read: both names, a residence country, and an
     * address with city and country.
     */
    private static ArrangementChartType node() {
        PersonType person = new PersonType();
        person.setFirstName("Peter");
        person.setLastName("Kováč");
        person.getResCountryCode().add(CountryCodeType.CZ);
        person.setAddress(new com.telleza.ce.dac6.xml.jaxb.AddressType());
        person.getAddress().setCity("Praha");
        person.getAddress().setCountry(CountryCodeType.CZ);
        PersonOrOrganisationType id = new PersonOrOrganisationType();
        id.setIndividual(person);
        ArrangementChartType node = new ArrangementChartType();
        node.setID(id);
        return node;
    }
}
