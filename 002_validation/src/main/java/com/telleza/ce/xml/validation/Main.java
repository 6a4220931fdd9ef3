/*
 * Entry point that refuses to start below Java 1.7 with an error dialog and otherwise opens the
 * validator window.
 */
package com.telleza.ce.xml.validation;

import javax.swing.JOptionPane;

public class Main {
	
	
	public static String jarFileName = "XmlValidator.jar";
	
	public static void main(String[] args) throws Exception {
	
		String javaVersion = System.getProperty("java.specification.version");
		// For example, "1.8" parses as 1.8 and "11" as 11.0, and both pass the check.
		double version = Double.valueOf(javaVersion);
		if (version < 1.7) {
			JOptionPane.showMessageDialog(null, "Minimálna požadovaná verzia Java je 1.7", "Chyba", JOptionPane.ERROR_MESSAGE);
			return;
		}
		new Gui();
	}

}
