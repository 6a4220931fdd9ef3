package com.telleza.ce.dac6.xml;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class GuiMain extends javax.swing.JFrame implements java.awt.event.ActionListener 
{
	public static java.util.logging.Logger logger = java.util.logging.Logger.getLogger("Dac6XmlGenerator");
	
	public GuiForm gf = null;

	public GuiMain() 
	{
		// These keys must be set before initComponents builds the file chooser, since Swing reads
		// them when the chooser's UI is created.
		UIManager.put("OptionPane.yesButtonText", getBundle("yes"));
		UIManager.put("OptionPane.noButtonText", getBundle("no"));
		UIManager.put("FileChooser.lookInLabelText", getBundle("FileChooser.lookInLabelText"));
		UIManager.put("FileChooser.fileNameLabelText", getBundle("FileChooser.fileNameLabelText"));
		UIManager.put("FileChooser.homeFolderToolTipText", getBundle("FileChooser.homeFolderToolTipText"));
		UIManager.put("FileChooser.newFolderToolTipText", getBundle("FileChooser.newFolderToolTipText"));
		UIManager.put("FileChooser.listViewButtonToolTipText", getBundle("FileChooser.listViewButtonToolTipText"));
		UIManager.put("FileChooser.detailsViewButtonToolTipText", getBundle("FileChooser.detailsViewButtonToolTipText"));
		UIManager.put("FileChooser.saveButtonText", getBundle("FileChooser.saveButtonText"));
		UIManager.put("FileChooser.openButtonText", getBundle("FileChooser.openButtonText"));
		UIManager.put("FileChooser.cancelButtonText", getBundle("FileChooser.cancelButtonText"));
		UIManager.put("FileChooser.updateButtonText", getBundle("FileChooser.updateButtonText"));
		UIManager.put("FileChooser.helpButtonText", getBundle("FileChooser.helpButtonText"));
		UIManager.put("FileChooser.saveButtonToolTipText", getBundle("FileChooser.saveButtonToolTipText"));
		UIManager.put("FileChooser.openButtonToolTipText", getBundle("FileChooser.openButtonToolTipText"));
		UIManager.put("FileChooser.cancelButtonToolTipText", getBundle("FileChooser.cancelButtonToolTipText"));
		UIManager.put("FileChooser.updateButtonToolTipText", getBundle("FileChooser.updateButtonToolTipText"));
		UIManager.put("FileChooser.helpButtonToolTipText", getBundle("FileChooser.helpButtonToolTipText"));
		// The bundle key here ends in "LabelTex", unlike the UIManager key; getString throws
		// MissingResourceException if the bundle lacks that exact key.
		UIManager.put("FileChooser.filesOfTypeLabelText", getBundle("FileChooser.filesOfTypeLabelTex"));
		UIManager.put("FileChooser.upFolderToolTipText", getBundle("FileChooser.upFolderToolTipText"));
		UIManager.put("FileChooser.acceptAllFileFilterText", getBundle("FileChooser.acceptAllFileFilterText"));
		
		initComponents();

		// This runs after initComponents, which installed the XML filter, so with the accept-all
		// filter removed the dialog lists only that filter.
		fc_xml_file.setAcceptAllFileFilterUsed(false);
		
		try 
		{
			// Appends to a log file in the working directory. If it cannot be opened, the error is
			// swallowed and logging keeps only the default handlers.
			FileHandler fh = new FileHandler("Dac6XmlGenerator.log", true);
			fh.setFormatter(new SimpleFormatter());
			// This is set on a static logger inside the constructor, so each new GuiMain adds
			// another FileHandler and every record is written once per instance.
			logger.setLevel(Level.ALL);
			logger.addHandler(fh);
		}		
		catch (IOException | SecurityException e) {}
	}

	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() 
	{
		bg_mode = new javax.swing.ButtonGroup();
		fc_xml_file = new javax.swing.JFileChooser();
		lbl_title = new javax.swing.JLabel();
		rb_manual = new javax.swing.JRadioButton();
		rb_import = new javax.swing.JRadioButton();
		rb_validate = new javax.swing.JRadioButton();
		lbl_xml_file = new javax.swing.JLabel();
		tf_xml_file = new javax.swing.JTextField();
		b_pick_file = new javax.swing.JButton();
		b_continue = new javax.swing.JButton();

		fc_xml_file.setFileFilter(new FileTypeFilter("xml", "XML"));
		fc_xml_file.setName("fc_xml_file"); // NOI18N

		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com/telleza/ce/dac6/xml/Bundle"); // NOI18N
		setTitle(bundle.getString("GuiMain.title")); // NOI18N
		setName("Form"); // NOI18N

		lbl_title.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
		lbl_title.setText(bundle.getString("GuiMain.lbl_title.text")); // NOI18N
		lbl_title.setVerticalAlignment(javax.swing.SwingConstants.TOP);
		lbl_title.setFocusable(false);
		lbl_title.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		lbl_title.setName("lbl_title"); // NOI18N

		bg_mode.add(rb_manual);
		rb_manual.setSelected(true);
		rb_manual.setText(bundle.getString("GuiMain.rb_manual.text")); // NOI18N
		rb_manual.setName("rb_manual"); // NOI18N

		bg_mode.add(rb_import);
		rb_import.setText(bundle.getString("GuiMain.rb_import.text")); // NOI18N
		rb_import.setName("rb_import"); // NOI18N

		bg_mode.add(rb_validate);
		rb_validate.setText(bundle.getString("GuiMain.rb_validate.text")); // NOI18N
		rb_validate.setName("rb_validate"); // NOI18N

		lbl_xml_file.setText(bundle.getString("GuiMain.lbl_xml_file.text")); // NOI18N
		lbl_xml_file.setName("lbl_xml_file"); // NOI18N

		tf_xml_file.setName("tf_xml_file"); // NOI18N

		b_pick_file.setText(bundle.getString("GuiMain.b_pick_file.text")); // NOI18N
		b_pick_file.setName("b_pick_file"); // NOI18N
		b_pick_file.addActionListener(this);

		b_continue.setText(bundle.getString("GuiMain.b_continue.text")); // NOI18N
		b_continue.setName("b_continue"); // NOI18N
		b_continue.addActionListener(this);
		

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(rb_validate)
							.addComponent(rb_import)
							.addComponent(rb_manual)
							.addComponent(lbl_title, javax.swing.GroupLayout.PREFERRED_SIZE, 325, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGap(0, 206, Short.MAX_VALUE))
					.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addComponent(lbl_xml_file)
						.addGap(18, 18, 18)
						.addComponent(tf_xml_file)
						.addGap(18, 18, 18)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
							.addComponent(b_continue, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(b_pick_file, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(lbl_title, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addGap(18, 18, 18)
				.addComponent(rb_manual)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(rb_import)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(rb_validate)
				.addGap(18, 18, 18)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(lbl_xml_file)
					.addComponent(tf_xml_file, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(b_pick_file))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
				.addComponent(b_continue)
				.addContainerGap())
		);
		pack();
	}// </editor-fold>//GEN-END:initComponents

	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		// Both buttons share this listener, so the event source picks the handler.
		if (evt.getSource() == b_pick_file) 
			b_pick_fileActionPerformed(evt);
		else if (evt.getSource() == b_continue) 
			b_continueActionPerformed(evt);
	}

    private void b_pick_fileActionPerformed(ActionEvent evt) 
    {
    	// The title is reset on every open, so it always follows the current bundle.
    	fc_xml_file.setDialogTitle(getBundle("selectFile"));
    	int returnVal = fc_xml_file.showOpenDialog(this);
       
    	if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION) 
    	{
    		java.io.File file = fc_xml_file.getSelectedFile();
    		// Only an approved choice fills the field; cancelling leaves the previous path in
    		// place.
    		tf_xml_file.setText(file.getAbsolutePath()); 
    	} 
    }
	
	/**
	 * Handles the three modes: manual opens an empty form, import loads a file and then opens the
	 * form, and validate loads a file and reports the result without opening a form.
	 */
	private void b_continueActionPerformed(ActionEvent evt) 
	{
		// Resets the shared data before any mode runs, so manual mode always starts from a fresh
		// document and a failed import leaves fresh data rather than stale data.
		Data.initD6a();
		
		FileInputStream fis = null;
		
		if (!rb_manual.isSelected()) 
		{
			if (rb_import.isSelected()) 
			{
				try 
				{
					// The path is taken from the text field as typed, so a hand-edited path is
					// used even if no file was picked.
					fis = new FileInputStream(tf_xml_file.getText());
					// A load failure is only logged and shown; the form below still opens, using
					// whatever state Data holds after initD6a.
					Data.loadD6a(fis, 2);	
				} 
				catch (FileNotFoundException ex) 
				{
					log(Level.SEVERE, getBundle("error_file_not_found"), ex);
				}
				catch (JAXBException | SAXException ex) 
				{
					log(Level.SEVERE, null, ex);
				} 
				catch (IOException ex) 
				{
					log(Level.SEVERE, null, ex);
				} 
				catch (ParserConfigurationException ex) 
				{
					log(Level.SEVERE, null, ex);
				} 
				finally 
				{
					try 
					{
						if (fis != null)
							fis.close();
					}
					catch (IOException ex) 
					{
						log(Level.SEVERE, ex);
					}
				}				
			} 
			else if (rb_validate.isSelected()) 
			{
				try 
				{
					// Validation loads the file the same way as import.
					fis = new FileInputStream(tf_xml_file.getText());
					Data.loadD6a(fis, 2);
				
					
					// validate
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					// Writing the loaded data to an in-memory stream acts as the validity check.
					// Only if no exception is thrown is the "valid" message shown.
					Data.saveD6a(baos, 0);
					baos.close();	
					
					showMessageValid();
				} 
				catch (FileNotFoundException ex) 
				{
					log(Level.SEVERE, getBundle("error_file_not_found"), ex);
				}
				catch (JAXBException | SAXException ex) 
				{
					log(Level.SEVERE, null, ex);
				} 
				catch (IOException ex) 
				{
					log(Level.SEVERE, null, ex);
				} 
				catch (ParserConfigurationException ex) 
				{
					log(Level.SEVERE, null, ex);
				} 
				finally 
				{
					try 
					{
						if (fis != null)
							fis.close();
					}
					catch (IOException ex) 
					{
						log(Level.SEVERE, ex);
					}
				}				
			}			
		}

		// Validate mode never opens the form; it ends after showing its message.
		if (rb_manual.isSelected() || rb_import.isSelected()) 
		{
			gf = new GuiForm(this);
			// Closing the form is left to WinAdapter, which receives this frame and handles the
			// window events itself.
			gf.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
			gf.addWindowListener(new WinAdapter(this));
			gf.setVisible(true);
		}
	}
	
	
	/**
	 * Logs without a message. The message-taking overload is not used here, so no dialog is shown.
	 */
	public static void log(Level level, Throwable t) 
	{
		logger.log(level, null, t);
	}
	
	/**
	 * Always logs. It then shows a dialog whose text is the first available of: the non-blank
	 * message, the throwable's localized message, or its cause's localized message.
	 */
	public static void log(Level level, String message, Throwable t) 
	{
		logger.log(level, message, t);
		
		// A blank or whitespace-only message counts as absent, so the throwable's text is used
		// instead.
		if (message != null && !message.trim().equalsIgnoreCase(""))
			JOptionPane.showMessageDialog(null, message, getBundle("error"), JOptionPane.ERROR_MESSAGE);
		else if (t.getLocalizedMessage() != null)
			JOptionPane.showMessageDialog(null, t.getLocalizedMessage(), getBundle("error"), JOptionPane.ERROR_MESSAGE);
		else 
			JOptionPane.showMessageDialog(null, t.getCause().getLocalizedMessage(), getBundle("error"), JOptionPane.ERROR_MESSAGE);
	}	
	
	public static String getBundle(String key) 
	{
		// All generic texts live under the "Generic." prefix. A missing key throws
		// MissingResourceException.
		return ResourceBundle.getBundle("com/telleza/ce/dac6/xml/Bundle").getString("Generic." + key);
	}
	
	public static void showMessageValid() 
	{
		JOptionPane.showMessageDialog(null, getBundle("message_valid"), getBundle("validation_result"), JOptionPane.PLAIN_MESSAGE);
	}
	
	public static void showMessageInValid() 
	{
		JOptionPane.showMessageDialog(null, getBundle("message_invalid"), getBundle("validation_result"), JOptionPane.ERROR_MESSAGE);
	}	
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JButton b_continue;
	private javax.swing.JButton b_pick_file;
	private javax.swing.ButtonGroup bg_mode;
	private javax.swing.JFileChooser fc_xml_file;
	private javax.swing.JLabel lbl_title;
	private javax.swing.JLabel lbl_xml_file;
	private javax.swing.JRadioButton rb_import;
	private javax.swing.JRadioButton rb_manual;
	private javax.swing.JRadioButton rb_validate;
	private javax.swing.JTextField tf_xml_file;
	// End of variables declaration//GEN-END:variables
}
