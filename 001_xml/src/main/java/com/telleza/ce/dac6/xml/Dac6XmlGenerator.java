/*
 * Entry point for the tool. A java.version that does not start with "1.", such as 11 or 17, gets a
 * localized message naming that version and main returns. A version such as 1.8.0 opens the
 * GuiMain window.
 */
package com.telleza.ce.dac6.xml;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class Dac6XmlGenerator {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        if (!System.getProperty("java.version").startsWith("1.")) {
            JOptionPane.showMessageDialog(null, 
            MessageFormat.format(ResourceBundle.getBundle("com/telleza/ce/ccn/simulator/Bundle")
            .getString("JAVA_VERSION_NOT_SUPPORTED"), System.getProperty("java.version")));
            return;
        }        
        GuiMain gmf = new GuiMain();
        gmf.setVisible(true);
    }

}
