/*
 * Opens the validation window on the event thread, puts a path into the file picker's text field,
 * clicks the validate button, and reads the result label and the detail text pane. The inputs are
 * written into a temporary folder: plain XML files, zip archives built from name and content
 * pairs, and a .txt file. Components have no names here, so they are found by type, and the button
 * also by its text, through a depth-first search.
 */
package com.telleza.ce.xml.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the window as a user would: path into the picker, click "Validovať", read the answer. */
public class GuiTest {
	
	private static final String VALID = "<?xml version='1.0' encoding='UTF-8'?>\n"
			+ "<DAC6_Arrangement xmlns='urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1' version='1'>\n"
			+ "<Header><TransmittingCountry>SK</TransmittingCountry><MessageRefId>M1</MessageRefId><Timestamp>2020-07-01T10:00:00</Timestamp></Header>\n"
			+ "<ArrangementID>A1</ArrangementID><DAC6Disclosures><DisclosureID>D1</DisclosureID><DisclosureImportInstruction>DAC6INI</DisclosureImportInstruction>"
			+ "<Disclosing><ID><Organisation><ResCountryCode>SK</ResCountryCode><OrganisationName>Firma</OrganisationName>"
			+ "<Address><City>Bratislava</City><Country>SK</Country></Address></Organisation></ID></Disclosing></DAC6Disclosures></DAC6_Arrangement>\n";
	/**
	 * Changes only the transmitting country, to a value the schema's code list rejects.
	 */
	private static final String INVALID = VALID.replace(">SK</Transmitting", ">XX</Transmitting");
	private static final String OK = "XML je technicky validné. Biznis pravidlá sa nekontrolujú.";
	private static final String NOK = "XML je technicky nevalidné";
	
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	private Gui gui;
	/**
	 * Result is the last label beside the validate button; the pane shows the details of a
	 * failure.
	 */
	private JLabel result;
	private JTextPane pane;
	
	@Before
	public void open() throws Exception {
		SwingUtilities.invokeAndWait(() -> gui = new Gui());
	}
	
	@After
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> gui.dispose());
	}
	
	@Test
	public void offersDac6Module() throws Exception {
		// The first combo in the window is the module list, which must contain dac6.
		JComboBox<?> combo = find(gui, JComboBox.class, null);
		boolean found = false;
		for (int i = 0; i < combo.getItemCount(); i++) {
			found |= "dac6".equals(combo.getItemAt(i));
		}
		assertTrue(found);
	}
	
	@Test
	public void validXml() throws Exception {
		validate(file("ok.xml", VALID));
		assertEquals(OK, result.getText());
		// A valid file leaves the detail pane empty.
		assertEquals("", pane.getText());
	}
	
	@Test
	public void invalidXml() throws Exception {
		validate(file("bad.xml", INVALID));
		assertInvalid();
	}
	
	@Test
	public void zip() throws Exception {
		// A zip with one XML entry is validated like the XML itself. Two entries are refused
		// before validation, and the message names the count.
		validate(zip("ok.zip", "a.xml", VALID));
		assertEquals(OK, result.getText());
		validate(zip("bad.zip", "a.xml", INVALID));
		assertInvalid();
		validate(zip("two.zip", "a.xml", VALID, "b.xml", VALID));
		assertEquals(NOK, result.getText());
		assertEquals("Neočakávaný počet súborov v archíve: 2", pane.getText());
	}
	
	@Test
	public void otherFormat() throws Exception {
		// The content is valid, so the refusal rests on the file extension alone.
		validate(file("ok.txt", VALID));
		assertEquals(NOK, result.getText());
		assertEquals("Neočakávaný formát súboru", pane.getText());
	}
	
	@Test
	public void emptyAndMissingPath() throws Exception {
		final AtomicReference<String> message = new AtomicReference<String>();
		// An empty path raises a modal message, which would block validate's invokeAndWait. This
		// thread polls the windows every 50 ms, records the showing dialog's message and disposes
		// the dialog so the click can return.
		Thread closer = new Thread(() -> {
			while (message.get() == null) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						message.set(String.valueOf(find((JDialog) w, JOptionPane.class, null).getMessage()));
						SwingUtilities.invokeLater(w::dispose);
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		// A daemon thread, so it cannot keep the JVM alive if no dialog ever shows.
		closer.setDaemon(true);
		closer.start();
		validate("");
		assertEquals("Prosím zadajte súbor na validáciu!", message.get());
		// After the message the result label stays empty, meaning no validation ran.
		assertEquals("", result.getText());
		
		validate(new File(tmp.getRoot(), "none.xml").getPath());
		assertEquals("Chyba programe", result.getText());
		assertEquals(Color.RED, result.getForeground());
		// A missing file is reported as a program error in red, and the pane names the missing
		// file.
		assertTrue(pane.getText(), pane.getText().startsWith("Súbor sa nenašiel - ") && pane.getText().contains("none.xml"));
	}
	
	private void assertInvalid() {
		assertEquals(NOK, result.getText());
		assertEquals(Color.RED, result.getForeground());
		// The error is reported at row 3 and mentions the rejected value.
		assertTrue(pane.getText(), pane.getText().startsWith("(Riadok 3, Stĺpec ") && pane.getText().contains("XX"));
	}
	
	private void validate(final String path) throws Exception {
		// Everything runs in one event-thread task, and the label and pane are read after doClick
		// returns, since the assertions expect the validation to have finished by then.
		SwingUtilities.invokeAndWait(() -> {
			find(find(gui, JFilePicker.class, null), JTextField.class, null).setText(path);
			JButton button = find(gui, JButton.class, "Validovať");
			button.doClick();
			// The result label is the last JLabel among the button's siblings.
			for (Component c : button.getParent().getComponents()) {
				if (c instanceof JLabel) result = (JLabel) c;
			}
			pane = find(gui, JTextPane.class, null);
		});
	}
	
	private String file(String name, String content) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		return f.getPath();
	}
	
	private String zip(String name, String... entries) throws Exception {
		File f = tmp.newFile(name);
		// Closing the stream finishes the archive before it is validated.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(f))) {
			for (int i = 0; i < entries.length; i += 2) {
				zip.putNextEntry(new ZipEntry(entries[i]));
				zip.write(entries[i + 1].getBytes("UTF-8"));
			}
		}
		return f.getPath();
	}
	
	/** Depth-first search for a component of the type, for buttons also with the text. */
	private static <T> T find(Container parent, Class<T> type, String text) {
		// Returns the first match in depth-first order, so with several candidates the component
		// order decides which one is found.
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
				return type.cast(c);
			}
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

}
