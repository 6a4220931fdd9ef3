/*
 * Shows a fixed-size window where the user picks a module, taken from the subfolders of the schema
 * folder, and a file, then validates that file against the module's schemas when the button is
 * pressed. The constructor builds the widgets and reads the module list once. It also makes
 * closing the window end the process and installs a default handler for uncaught exceptions. The
 * button handler passes the selected module and path to XsdValidator.validate, then writes the
 * verdict into the result label and any reason into the read-only text pane.
 */
package com.telleza.ce.xml.validation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class Gui extends JFrame {
	
	private static final long serialVersionUID = 1812048172641082746L;

	private Container cont;
	
	private JLabel lblArea = new JLabel("Oblasť dát: ");
	/**
	 * Holds the module names from getAvailableModules; the selected one is passed unchanged to
	 * XsdValidator.validate.
	 */
	private JComboBox moduleCombo;
	
	private JFilePicker filePicker = new JFilePicker("Cesta k súboru: ", "Hľadaj");
	private JButton btnValidate = new JButton("Validovať");
	/**
	 * Holds the verdict, black when valid and red otherwise, while txtPane below holds the reason.
	 */
	private JLabel lblResult = new JLabel("");
	private JTextPane txtPane = new JTextPane();
	
    public Gui() {
      // Set the frame's title
      super("Nástroj na technickú validáciu XML súborov");
      
   // Get icon URL
      URL urlIco = ClassLoader.getSystemResource("img/validate.png");
      // If the icon was found, set it and prepare the initial layout
      if (urlIco != null) {
	      ImageIcon imgIco = new ImageIcon(urlIco);
	      if(imgIco != null) {
	    	  setIconImage(imgIco.getImage());
	    	  
	    	  // The FlowLayout set after this block replaces this absolute layout either way.
	    	  setLayout(null);
	    	  cont = getContentPane();
	    	  cont.setLayout(null);
	    	  cont.setBounds(0, 0, 700, 600);
	    	  
	    	  setSize(600,500);
	    	  setVisible(true);
	      }
      }
      
      this.setResizable(false);
      this.setLayout(new FlowLayout());
      
      // open mode
      filePicker.setMode(JFilePicker.MODE_OPEN);
      
      btnValidate.addActionListener(new ActionListener() {
		
		@Override
		public void actionPerformed(ActionEvent event) {
			buttonValidateActionPerformed(event);
			
		}
      });
      
      
      // Puts the top-left corner at a third of the screen's width and height, e.g. at (640, 360)
      // on a 1920x1080 screen.
      Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
      this.setBounds(scrSize.width/3, scrSize.height/3, 600, 400);
      
      JPanel pMain = new JPanel(new GridLayout(4, 1));
      pMain.setBounds(0, 0, 600, 400);
      
      this.add(pMain);
      
      JPanel pArea = new JPanel();
      pMain.add(pArea);
      
      pArea.add(lblArea);
      DefaultComboBoxModel moduleNames = new DefaultComboBoxModel();
      
      for (String moduleName : getAvailableModules()) {
    	  moduleNames.addElement(moduleName);
	}
      
      moduleCombo = new JComboBox(moduleNames);
      pArea.add(moduleCombo);
      
      // GridLayout fills cells in the order children are added, so the picker takes the second of
      // the four rows.
      pMain.add(filePicker, BorderLayout.NORTH);
      pMain.add(btnValidate);
      pMain.add(lblResult);
      
      txtPane.setBounds(0, 0, 580, 200);
      txtPane.setEditable(false);
      JScrollPane scrlPane = new JScrollPane(txtPane);
      scrlPane.setPreferredSize(new Dimension(580, 200));
      scrlPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      
      // Under the content pane's FlowLayout, the scroll pane flows after the main panel at its
      // 580x200 preferred size.
      getContentPane().add(scrlPane, BorderLayout.CENTER);
      
      this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      this.addWindowListener(new WindowAdapter() {
          @Override
          public void windowClosing(WindowEvent ev) {
              Gui.this.dispose();
              System.exit(0);
          }
      });
      this.setVisible(true);
      
      // Applies to every thread in the process; an OutOfMemoryError, matched by exact class name,
      // shows the maximum heap in bytes instead of a message.
      Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
		
		@Override
		public void uncaughtException(Thread t, Throwable e) {
			String eDetail = "";
			if (e.getClass().getName().equalsIgnoreCase("java.lang.OutOfMemoryError")) {
				 Runtime runtime = Runtime.getRuntime();
				 eDetail = "(Out Of Memory - Heap:"+Long.toString(runtime.maxMemory())+")";
			   }
			   else {
				   eDetail = "("+e.getClass().getName() + " : " + e.getLocalizedMessage()+")";
			}
			JOptionPane.showMessageDialog(null, "Interná chyba, prosím, kontaktujte správcu systému! "+eDetail, "Chyba", JOptionPane.ERROR_MESSAGE);
			
		}
      });
      
    }
    
    /**
     * Runs on the event dispatch thread, so the window stays unresponsive until validation
     * returns; outputs are cleared first so an early return leaves nothing stale.
     */
    private void buttonValidateActionPerformed(ActionEvent event) {
    	lblResult.setText("");
    	txtPane.setText("");
    	
    	String modul = (String) moduleCombo.getSelectedItem();
    	
	if (modul == null || modul.equalsIgnoreCase("")) {
	    return;
	}
	
	String filePath = filePicker.getSelectedFilePath();
	if (filePath.equals("")) {
            JOptionPane.showMessageDialog(this, "Prosím zadajte súbor na validáciu!", "Chyba", JOptionPane.ERROR_MESSAGE);
            return;
        }
	
	try {
	    ValidationResult vResult = XsdValidator.validate(modul, filePath);

	    if (vResult.isValid()) {
		lblResult.setText("XML je technicky validné. Biznis pravidlá sa nekontrolujú.");
		lblResult.setForeground(Color.BLACK);
	    } else {
		lblResult.setText("XML je technicky nevalidné");
		lblResult.setForeground(Color.RED);
		txtPane.setText(vResult.getReason());
	    }
	} catch (XsdValidationException e) {
	    lblResult.setText("Chyba programe");
	    lblResult.setForeground(Color.RED);
	    txtPane.setText(e.getLocalizedMessage());
	}
		
    }

    /**
     * Module names are the immediate subdirectories of the schema folder, resolved against the
     * working directory; plain files are ignored, and a missing folder yields an empty list, in
     * which case the button handler returns at once.
     */
    private ArrayList<String> getAvailableModules() {
    	
    	ArrayList<String> modules = new ArrayList<String>();
    	
    	File xsdFolder = new File(XsdValidator.XSD_LOCATION);
    	
    	if (xsdFolder.exists()) {

    	    for (File folder : xsdFolder.listFiles()) {
    		if (folder.isDirectory()) {
    		    modules.add(folder.getName());
    		}
    	    }

    	}
    	
    	return modules;
    }
}
