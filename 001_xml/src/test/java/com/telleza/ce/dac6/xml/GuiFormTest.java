/*
 * Drives the generator's main window and its form end to end on the Swing event thread. Each test
 * opens a fresh GuiMain, picks a mode and a file, and continues into the form held in main.gf. It
 * then fills or reads components by name path through the Ui helpers and answers the modal dialogs
 * that validating, saving and closing raise. Buttons that open a modal dialog are pressed with
 * clickLater, so the test thread stays free to find and answer the dialog; every other action goes
 * through edt, which waits for the event thread. Saved files are read back from a temporary folder
 * and checked against fragments of the expected XML.
 */
package com.telleza.ce.dac6.xml;

import static com.telleza.ce.dac6.xml.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.CurrCodeType;
import com.telleza.ce.dac6.xml.jaxb.MSCountryCodeType;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The generator's jobs, run through its windows as a user runs them. */
public class GuiFormTest {

    /**
     * The localized success message; validation dialogs are compared with the bundle text rather
     * than a literal.
     */
    private static final String VALID = GuiMain.getBundle("message_valid");

    /**
     * Gives each test its own folder for input and output files, removed after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Recreated before every test; its gf field holds the form that Continue opens, or null in
     * validate mode.
     */
    private GuiMain main;

    @Before
    public void open() throws Exception {
        // Swing components are built and shown on the event thread, and edt blocks until that is
        // done, so the window exists before the test body runs.
        edt(() -> {
            main = new GuiMain();
            main.setVisible(true);
        });
    }

    @After
    public void close() throws Exception {
        edt(() -> {
            // Disposes every window, including the form and any dialog a failed test left open, so
            // nothing carries over into the next test.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /**
     * Writes as UTF-8 because the test data holds non-ASCII letters.
     */
    private File fullFile(String xml) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), xml.getBytes("UTF-8"));
        return f;
    }

    private static String read(File f) throws Exception {
        // The file may be written after the chooser closes, so this polls up to 200 times, 50 ms
        // apart (about ten seconds), until the file exists and ends with the root's closing tag.
        // On timeout it still reads, and the caller's assertion then fails on whatever is there.
        for (int i = 0; i < 200 && !(f.exists() && new String(Files.readAllBytes(f.toPath()), "UTF-8").endsWith("</DAC6_Arrangement>")); i++) {
            Thread.sleep(50);
        }
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /**
     * Continue is clicked without waiting because in validate mode it answers with a modal dialog,
     * which the caller must dismiss with answer.
     */
    private void continueLater(String mode, File file) throws Exception {
        click(main, mode);
        set(main, "tf_xml_file", file.getPath());
        clickLater(main, "b_continue");
    }

    /**
     * A null file gives an empty path, as manual mode needs no file. click waits for the event
     * thread, so main.gf is already set when it is returned.
     */
    private GuiForm start(String mode, File file) throws Exception {
        click(main, mode);
        set(main, "tf_xml_file", file == null ? "" : file.getPath());
        click(main, "b_continue");
        return main.gf;
    }

    @Test
    public void mainWindowPicksXmlFilesOnly() throws Exception {
        // find throws AssertionError when nothing matches, so these two calls check that both mode
        // buttons exist.
        find(main, "rb_manual");
        find(main, "rb_validate");
        File xml = tmp.newFile("a.xml");
        // The pick button opens a modal chooser, so it is pressed later and dialog polls for the
        // chooser.
        clickLater(main, "b_pick_file");
        JFileChooser chooser = dialog(JFileChooser.class);
        // Exactly one filter, so the chooser offers no accept-all filter beside the XML one.
        assertEquals(1, chooser.getChoosableFileFilters().length);
        assertTrue(chooser.getFileFilter().accept(xml));
        // Folders must pass the filter, or the user could not move between folders.
        assertTrue(chooser.getFileFilter().accept(tmp.getRoot()));
        assertFalse(chooser.getFileFilter().accept(tmp.newFile("a.txt")));
        choose(xml);
        // An empty task queued behind the approval, so the text field has been updated before it
        // is read.
        edt(() -> { });
        assertEquals(xml.getAbsolutePath(), text(main, "tf_xml_file"));
    }

    @Test
    public void manualDocumentIsValidatedAndSaved() throws Exception {
        GuiForm gf = start("rb_manual", null);
        // The main window stays disabled while the form is open; closingTheFormAsksFirst checks
        // that it is enabled again.
        assertFalse(main.isEnabled());
        set(gf, "jp_discloser/tf_first_name", "Ján");
        set(gf, "jp_discloser/tf_last_name", "Novák");
        set(gf, "jp_discloser/tf_birth_date", "1980-05-17");
        address(gf, "jp_discloser", "Bratislava", CountryCodeType.SK);
        set(gf, "jp_discloser/tf_tin", "1234567890");
        select(gf, "jp_discloser/cb_tin_state", CountryCodeType.SK);

        // Two clicks give two affected-person panels, addressed below as jp_id[0] and jp_id[1].
        click(gf, "b_addAffectedPerson");
        click(gf, "b_addAffectedPerson");
        set(gf, "jp_affected_persons/jp_id[0]/tf_first_name", "Eva");
        set(gf, "jp_affected_persons/jp_id[0]/tf_last_name", "Malá");
        address(gf, "jp_affected_persons/jp_id[0]", "Košice", CountryCodeType.SK);
        // Switching the second person to an organisation swaps the name fields for tf_name.
        click(gf, "jp_affected_persons/jp_id[1]/rb_organisation");
        set(gf, "jp_affected_persons/jp_id[1]/tf_name", "ACME s.r.o.");
        address(gf, "jp_affected_persons/jp_id[1]", "Wien", CountryCodeType.AT);
        // Adds a second TIN row. The first row gets no issuing state, so the saved XML expects
        // that TIN without an issuedBy attribute.
        click(gf, "jp_affected_persons/jp_id[1]/b_addTin");
        set(gf, "jp_affected_persons/jp_id[1]/tf_tin[0]", "ATU123");
        set(gf, "jp_affected_persons/jp_id[1]/tf_tin[1]", "DE999");
        select(gf, "jp_affected_persons/jp_id[1]/cb_tin_state[1]", CountryCodeType.DE);

        // Adds the chart's root node; its own child panel sits under jp_childs.
        click(gf, "b_addArrangementChart");
        set(gf, "jp_arrangement_chart/tf_first_name", "Peter");
        set(gf, "jp_arrangement_chart/tf_last_name", "Kováč");
        address(gf, "jp_arrangement_chart", "Brno", CountryCodeType.CZ);
        set(gf, "jp_arrangement_chart/tf_ownership", "100");
        set(gf, "jp_arrangement_chart/tf_invest_amount", "5000");
        select(gf, "jp_arrangement_chart/cb_currency", CurrCodeType.EUR);
        set(gf, "jp_arrangement_chart/ta_other_info", "Info");
        click(gf, "jp_arrangement_chart/b_addChild");
        click(gf, "jp_arrangement_chart/jp_childs/rb_organisation");
        set(gf, "jp_arrangement_chart/jp_childs/tf_name", "Holding a.s.");
        address(gf, "jp_arrangement_chart/jp_childs", "Praha", CountryCodeType.CZ);

        // Two clicks give two concerned-member-state combos, cb_country[0] and cb_country[1].
        click(gf, "b_addMsCountry");
        click(gf, "b_addMsCountry");
        select(gf, "jp_concerned_ms/cb_country[0]", MSCountryCodeType.SK);
        select(gf, "jp_concerned_ms/cb_country[1]", MSCountryCodeType.CZ);
        click(gf, "b_addCountry");
        select(gf, "jp_country_exemptions/cb_country", CountryCodeType.CH);

        // Validation answers with a message dialog; answer presses OK and returns the shown
        // message.
        clickLater(gf, "b_validate");
        assertEquals(VALID, answer("OK"));

        // Saved as "out" without an extension, while the read below expects out.xml, so the save
        // is expected to add the extension.
        File out = new File(tmp.getRoot(), "out");
        clickLater(gf, "b_save");
        choose(out);
        String xml = read(new File(tmp.getRoot(), "out.xml"));
        // Each fragment fixes the element order the saved XML must keep, for example residence
        // country, TIN, first name, last name and then birth date inside Individual.
        assertTrue(xml, xml.contains("<Disclosing><ID><Individual><ResCountryCode>SK</ResCountryCode>"
                + "<TIN issuedBy=\"SK\">1234567890</TIN><FirstName>Ján</FirstName><LastName>Novák</LastName>"
                + "<BirthDate>1980-05-17</BirthDate>"));
        assertTrue(xml, xml.contains("<TIN>ATU123</TIN><TIN issuedBy=\"DE\">DE999</TIN><OrganisationName>ACME s.r.o."));
        assertTrue(xml, xml.contains("<Ownership>100</Ownership><InvestAmount currCode=\"EUR\">5000</InvestAmount>"
                + "<OtherInfo>Info</OtherInfo><ListChilds><ChildRTP><ID><Organisation>"));
        assertTrue(xml, xml.contains("<ConcernedMS>SK</ConcernedMS><ConcernedMS>CZ</ConcernedMS></ConcernedMSs>"
                + "<CountryExemptions><CountryExemption>CH</CountryExemption>"));
    }

    /**
     * Sets the city and the same country in both combos, the address fields that the person and
     * organisation panels require (see PanelsTest).
     */
    private static void address(GuiForm gf, String panel, String city, CountryCodeType country) throws Exception {
        set(gf, panel + "/tf_city", city);
        select(gf, panel + "/cb_country", country);
        select(gf, panel + "/cb_res_country", country);
    }

    @Test
    public void importedDocumentIsShownAndSavedWithTheChange() throws Exception {
        // Trimmed because the last assertion compares the saved file with this string character
        // for character.
        String full = new String(DataTest.full(), "UTF-8").trim();
        // Import mode loads the file into the form, so the fields already show the fixture's
        // values.
        GuiForm gf = start("rb_import", fullFile(full));
        assertEquals("Ján", text(gf, "jp_discloser/tf_first_name"));
        assertEquals("1980-05-17", text(gf, "jp_discloser/tf_birth_date"));
        assertEquals("1234567890", text(gf, "jp_discloser/tf_tin"));
        assertEquals(CountryCodeType.SK, selected(gf, "jp_discloser/cb_tin_state"));
        assertEquals("81101", text(gf, "jp_discloser/tf_postcode"));
        assertEquals("Malá", text(gf, "jp_affected_persons/jp_id[0]/tf_last_name"));
        assertEquals("DE999", text(gf, "jp_affected_persons/jp_id[1]/tf_tin[1]"));
        // In the fixture the chart's root is an organisation and its child an individual, hence
        // tf_name here and tf_last_name under jp_childs.
        assertEquals("Holding a.s.", text(gf, "jp_arrangement_chart/tf_name"));
        assertEquals("60", text(gf, "jp_arrangement_chart/tf_ownership"));
        assertEquals(CurrCodeType.EUR, selected(gf, "jp_arrangement_chart/cb_currency"));
        assertEquals("Hlavná štruktúra", text(gf, "jp_arrangement_chart/ta_other_info"));
        assertEquals("Kováč", text(gf, "jp_arrangement_chart/jp_childs/tf_last_name"));
        assertEquals(MSCountryCodeType.CZ, selected(gf, "jp_concerned_ms/cb_country[1]"));
        assertEquals(CountryCodeType.CH, selected(gf, "jp_country_exemptions/cb_country"));

        set(gf, "jp_discloser/tf_city", "Trnava");
        File out = new File(tmp.getRoot(), "changed.xml");
        clickLater(gf, "b_save");
        choose(out);
        // everything else, the parts the form does not show included, is saved as imported
        assertEquals(full.replace("<City>Bratislava</City>", "<City>Trnava</City>"), read(out));
    }

    @Test
    public void validateModeAnswersForTheFile() throws Exception {
        String full = new String(DataTest.full(), "UTF-8");
        // Cleared first so that the assertNull below proves validate mode opens no form.
        main.gf = null;
        File valid = fullFile(full);
        continueLater("rb_validate", valid);
        assertEquals(VALID, answer("OK"));
        assertNull(main.gf);

        // Without DOTALL, .* does not cross line breaks, so this removes the discloser only
        // because it sits on one line of the fixture.
        File noDiscloser = fullFile(full.replaceAll("<Disclosing>.*</Disclosing>", ""));
        continueLater("rb_validate", noDiscloser);
        String error = answer("OK");
        // The schema error names the element that is now missing.
        assertTrue(error, error.startsWith("Element ") && error.contains("Disclosing"));

        // A path to a file that does not exist gives the file-not-found message instead of a
        // validation result.
        continueLater("rb_validate", new File(tmp.getRoot(), "none.xml"));
        assertEquals(GuiMain.getBundle("error_file_not_found"), answer("OK"));
    }

    @Test
    public void formIsEditedAndRequiredFieldsAreChecked() throws Exception {
        GuiForm gf = start("rb_manual", null);
        set(gf, "jp_discloser/tf_first_name", "Ján");
        // Switching to organisation and back must keep the first name typed before and remove the
        // organisation's tf_name entirely.
        click(gf, "jp_discloser/rb_organisation");
        set(gf, "jp_discloser/tf_name", "Firma");
        click(gf, "jp_discloser/rb_individual");
        assertEquals("Ján", text(gf, "jp_discloser/tf_first_name"));
        assertEquals(0, count(gf, "tf_name"));

        // One extra TIN gives two rows; b_selfRemove[1] removes the second and leaves one.
        click(gf, "jp_discloser/b_addTin");
        assertEquals(2, count(gf, "tf_tin"));
        click(gf, "jp_discloser/b_selfRemove[1]");
        assertEquals(1, count(gf, "tf_tin"));

        click(gf, "b_addAffectedPerson");
        click(gf, "b_addAffectedPerson");
        set(gf, "jp_affected_persons/jp_id[1]/tf_first_name", "Eva");
        // Removes the first affected person. Eva's panel remains, and with a single jp_id left the
        // path needs no index.
        click(gf, "jp_affected_persons/jButton1[0]");
        assertEquals(1, count(gf, "jp_id"));
        assertEquals("Eva", text(gf, "jp_affected_persons/tf_first_name"));

        // Only one chart root is allowed, so its add button is hidden once a root exists.
        click(gf, "b_addArrangementChart");
        assertFalse(find(gf, "b_addArrangementChart").isVisible());
        click(gf, "jp_arrangement_chart/b_addChild");
        click(gf, "jp_arrangement_chart/jp_childs/b_addChild");
        // Root, child and grandchild give three ownership fields. Removing the child takes its
        // whole subtree, leaving one, and removing the root shows the add button again.
        assertEquals(3, count(gf, "tf_ownership"));
        click(gf, "jp_arrangement_chart/jp_childs/b_selfRemove[0]");
        assertEquals(1, count(gf, "tf_ownership"));
        click(gf, "jp_arrangement_chart/b_selfRemove[0]");
        assertTrue(find(gf, "b_addArrangementChart").isVisible());
        assertEquals(0, count(gf, "tf_ownership"));

        click(gf, "b_addMsCountry");
        click(gf, "b_addCountry");
        click(gf, "b_addCountry");
        // Each panel's jButton1 removes its first row: the only concerned state, and one of the
        // two exemptions.
        click(gf, "jp_concerned_ms/jButton1");
        click(gf, "jp_country_exemptions/jButton1");
        assertEquals(0, count(find(gf, "jp_concerned_ms"), "cb_country"));
        assertEquals(1, count(find(gf, "jp_country_exemptions"), "cb_country"));

        // the discloser and the affected person miss their required fields
        String required = GuiMain.getBundle("required_missing");
        // Both validate and save stop with the same required-fields message.
        clickLater(gf, "b_validate");
        assertEquals(required, answer("OK"));
        clickLater(gf, "b_save");
        assertEquals(required, answer("OK"));
        // After the refused save, the shared model's first disclosure still has no discloser.
        assertNull(Data.d6a.getDAC6Disclosures().get(0).getDisclosing());
    }

    @Test
    public void closingTheFormAsksFirst() throws Exception {
        final GuiForm gf = start("rb_manual", null);
        // The closing event is posted later because the close prompt is modal and would block a
        // waiting call.
        SwingUtilities.invokeLater(() -> gf.dispatchEvent(new WindowEvent(gf, WindowEvent.WINDOW_CLOSING)));
        // Answering no keeps the form; the empty edt call drains queued events before
        // isDisplayable is checked.
        assertEquals(GuiMain.getBundle("window_close_prompt_text"), answer(GuiMain.getBundle("no")));
        edt(() -> { });
        assertTrue(gf.isDisplayable());
        SwingUtilities.invokeLater(() -> gf.dispatchEvent(new WindowEvent(gf, WindowEvent.WINDOW_CLOSING)));
        answer(GuiMain.getBundle("yes"));
        edt(() -> { });
        assertFalse(gf.isDisplayable());
        // Closing the form enables the main window again.
        assertTrue(main.isEnabled());
    }
}
