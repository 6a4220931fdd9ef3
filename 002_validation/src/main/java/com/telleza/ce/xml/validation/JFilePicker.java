/*
 * A panel holding a label, a 30-column text field and a button in a centered FlowLayout. The path
 * can be typed into the field, or, after setMode(MODE_OPEN), chosen through the button's file
 * chooser. The chosen path then lands in the same field that getSelectedFilePath reads.
 */
package com.telleza.ce.xml.validation;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Label, text field and button; in open mode the button lets the user choose a file whose path
 * goes into the text field.
 */
public class JFilePicker extends JPanel {
	
	private static final long serialVersionUID = 4935120957617824130L;
	
	public static final int MODE_OPEN = 1;
	
	private JTextField textField = new JTextField(30);
	private JFileChooser fileChooser = new JFileChooser();
	/**
	 * Starts at 0, so the button does nothing until setMode(MODE_OPEN) is called.
	 */
	private int mode;
	
	public JFilePicker(String labelText, String buttonText) {
		setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		
		JButton button = new JButton(buttonText);
		button.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				buttonActionPerformed(event);
			}
		});
		
		add(new JLabel(labelText));
		add(textField);
		add(button);
	}
	
	private void buttonActionPerformed(ActionEvent event) {
		// Cancelling or closing the chooser leaves the field unchanged.
		if (mode == MODE_OPEN && fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			textField.setText(fileChooser.getSelectedFile().getAbsolutePath());
		}
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	/**
	 * The field's text as it stands, possibly empty or typed by hand.
	 */
	public String getSelectedFilePath() {
		return textField.getText();
	}

}
