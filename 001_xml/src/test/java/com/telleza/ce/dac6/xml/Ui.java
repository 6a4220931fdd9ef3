package com.telleza.ce.dac6.xml;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Drives Swing windows by component names, as a user would, and answers their modal dialogs. */
final class Ui {

    /**
     * Runs on the event thread and waits; it must not be called from that thread, where
     * invokeAndWait throws.
     */
    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Finds a component by a path of names (or button and label texts), each segment searched
     * depth-first inside the previous one; "name[1]" takes the second match.
     */
    static <T extends Component> T find(Container root, String path) {
        Component cur = root;
        for (String seg : path.split("/")) {
            int index = 0;
            String name = seg;
            if (seg.endsWith("]")) {
                // "jp_id[1]" gives index 1 and name "jp_id"; a segment without brackets takes the
                // first match.
                index = Integer.parseInt(seg.substring(seg.indexOf('[') + 1, seg.length() - 1));
                name = seg.substring(0, seg.indexOf('['));
            }
            List<Component> matches = new ArrayList<Component>();
            // Matches are gathered depth-first, so indexes follow tree order, nested components
            // included.
            collect((Container) cur, name, matches);
            // A missing segment fails naming both the segment and the whole path.
            if (matches.size() <= index) {
                throw new AssertionError("no " + seg + " in " + path);
            }
            cur = matches.get(index);
        }
        @SuppressWarnings("unchecked")
        T found = (T) cur;
        return found;
    }

    static int count(Container root, String name) {
        List<Component> matches = new ArrayList<Component>();
        collect(root, name, matches);
        return matches.size();
    }

    private static void collect(Container parent, String name, List<Component> out) {
        for (Component c : parent.getComponents()) {
            String text = c instanceof AbstractButton ? ((AbstractButton) c).getText()
                    : c instanceof JLabel ? ((JLabel) c).getText() : null;
            // A matching component is kept and its children are still searched, so nested matches
            // come after their parent.
            if (name.equals(c.getName()) || name.equals(text)) {
                out.add(c);
            }
            if (c instanceof Container) {
                collect((Container) c, name, out);
            }
        }
    }

    static void set(Container root, String path, String text) throws Exception {
        final JTextComponent field = find(root, path);
        edt(() -> field.setText(text));
    }

    static String text(Container root, String path) {
        return ((JTextComponent) find(root, path)).getText();
    }

    /**
     * A null item clears the selection.
     */
    static void select(Container root, String path, Object item) throws Exception {
        final JComboBox<?> combo = find(root, path);
        edt(() -> combo.setSelectedItem(item));
    }

    static Object selected(Container root, String path) {
        return ((JComboBox<?>) find(root, path)).getSelectedItem();
    }

    static void click(Container root, String path) throws Exception {
        final AbstractButton button = find(root, path);
        // doClick runs the listeners before returning, so a button that opens a modal dialog would
        // block here.
        edt(button::doClick);
    }

    /** Clicks without waiting, for buttons that open a modal dialog. */
    static void clickLater(Container root, String path) {
        final AbstractButton button = find(root, path);
        // Returns at once; the dialog is then picked up by dialog or answer.
        SwingUtilities.invokeLater(button::doClick);
    }

    static <T extends Component> T byType(Container parent, Class<T> type) {
        for (Component c : parent.getComponents()) {
            // The first match depth-first: a nested container is searched in full before later
            // siblings.
            T found = type.isInstance(c) ? type.cast(c) : c instanceof Container ? byType((Container) c, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits up to ten seconds for a showing dialog that holds a component of the type. */
    static <T extends Component> T dialog(Class<T> content) throws Exception {
        // 200 tries of 50 ms give the ten seconds.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && byType((JDialog) w, content) != null) {
                    return byType((JDialog) w, content);
                }
            }
            Thread.sleep(50);
        }
        // fail throws, so the return is never reached.
        fail("no dialog with " + content.getSimpleName());
        return null;
    }

    /** Waits for a message or confirm dialog, presses the button and returns the message. */
    static String answer(String buttonText) throws Exception {
        JOptionPane pane = dialog(JOptionPane.class);
        // String.valueOf gives "null" for a dialog without a message.
        String message = String.valueOf(pane.getMessage());
        click(pane, buttonText);
        return message;
    }

    /** Waits for a file chooser dialog and approves the file. */
    static void choose(File file) throws Exception {
        final JFileChooser chooser = dialog(JFileChooser.class);
        // Approving closes the chooser and hands the file to the code that opened it.
        edt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }
}
