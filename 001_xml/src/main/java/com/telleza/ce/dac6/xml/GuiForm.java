package com.telleza.ce.dac6.xml;

import com.telleza.ce.dac6.xml.jaxb.AffectedPersonType;
import com.telleza.ce.dac6.xml.jaxb.AffectedPersonsType;
import com.telleza.ce.dac6.xml.jaxb.ArrangementChartType;
import com.telleza.ce.dac6.xml.jaxb.ConcernedMSsType;
import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.CountryExemptionsType;
import com.telleza.ce.dac6.xml.jaxb.DAC6DisclosureType;
import com.telleza.ce.dac6.xml.jaxb.Discloser;
import com.telleza.ce.dac6.xml.jaxb.DisclosureInformationType;
import com.telleza.ce.dac6.xml.jaxb.MSCountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.PersonOrOrganisationType;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.xml.bind.JAXBException;

import org.xml.sax.SAXException;

/**
 * Formulár nad prvým oznámením dokumentu Data.d6a: oznamovateľ, dotknuté osoby a informácie o
 * oznámení. Kým je otvorený, hlavné okno je zablokované; WinAdapter ho pri zatvorení odblokuje.
 */
public class GuiForm extends javax.swing.JFrame implements java.awt.event.ActionListener, IArrangementChartHolder, IMsCountryHolder, ICountryHolder 
{
	GuiMain guiMain = null;
	
	public DAC6DisclosureType data = null;
	
	PanelId p_discloser = null;
	List<PanelAffectedPerson> p_affectedPersonList = new LinkedList<PanelAffectedPerson>();
	PanelArrangementChart p_arrangementChart = null;
	List<PanelMsCountry> p_msCountryList = new LinkedList<PanelMsCountry>();
	List<PanelCountry> p_countryList = new LinkedList<PanelCountry>();

	public GuiForm(GuiMain guiMain) 
	{
		this.guiMain = guiMain;
		data = Data.d6a.getDAC6Disclosures().get(0);
		
		initComponents();
		
		fc_xml_file.setAcceptAllFileFilterUsed(false);
		
		fillData();
		init();
		
		setLocationRelativeTo(guiMain);
		guiMain.setEnabled(false);
	}
	
	public void fillData() 
	{
		p_discloser = new PanelId(data.getDisclosing() == null ? null : data.getDisclosing().getID());
		
		p_affectedPersonList.clear();
		if (data.getAffectedPersons() != null) 
		{
			for (AffectedPersonType affectedPerson : data.getAffectedPersons().getAffectedPerson()) 
				p_affectedPersonList.add(new PanelAffectedPerson(affectedPerson, this));
		}
		
		p_arrangementChart = null;
		p_msCountryList.clear();
		p_countryList.clear();
		DisclosureInformationType information = data.getDisclosureInformation();
		if (information != null) 
		{
			if (information.getArrangementChart() != null) 
				p_arrangementChart = new PanelArrangementChart(information.getArrangementChart(), this);
			if (information.getConcernedMSs() != null) 
			{
				for (MSCountryCodeType country : information.getConcernedMSs().getConcernedMS()) 
					p_msCountryList.add(new PanelMsCountry(country, this));
			}
			if (information.getCountryExemptions() != null) 
			{
				for (CountryCodeType country : information.getCountryExemptions().getCountryExemption()) 
					p_countryList.add(new PanelCountry(country, this));
			}
		}
	}

	@Override
	public void init() 
	{
		fill(jp_discloser, Collections.singletonList(p_discloser));
		fill(jp_affected_persons, p_affectedPersonList);
		fill(jp_arrangement_chart, p_arrangementChart == null 
			? Collections.<JPanel>emptyList() : Collections.singletonList(p_arrangementChart));
		// The chart has one root node, so it can only be added while there is none.
		b_addArrangementChart.setVisible(p_arrangementChart == null);
		fill(jp_concerned_ms, p_msCountryList);
		fill(jp_country_exemptions, p_countryList);
		
		jp_main.revalidate();
		jp_main.repaint();
	}
	
	/**
	 * Replaces the container's children with the given panels, stacked vertically.
	 */
	private void fill(JPanel container, List<? extends JPanel> panels) 
	{
		container.removeAll();
		container.setLayout(new BoxLayout(container, BoxLayout.PAGE_AXIS));
		for (JPanel panel : panels) 
			container.add(panel);
	}
	
	/**
	 * Writes the form into the disclosure. Every panel is read before anything is written, so a
	 * RequiredMissingException leaves the document as it was. Parts of the document that the form
	 * does not show are kept.
	 */
	public void collectData(boolean checkRequired) throws RequiredMissingException 
	{
		PersonOrOrganisationType discloserId = p_discloser.getData(checkRequired);
		
		AffectedPersonsType affectedPersons = null;
		if (!p_affectedPersonList.isEmpty()) 
		{
			affectedPersons = new AffectedPersonsType();
			for (PanelAffectedPerson panel : p_affectedPersonList) 
				affectedPersons.getAffectedPerson().add(panel.getData(checkRequired));
		}
		
		DisclosureInformationType information = new DisclosureInformationType();
		if (p_arrangementChart != null) 
			information.setArrangementChart(p_arrangementChart.getData(checkRequired));
		if (!p_msCountryList.isEmpty()) 
		{
			ConcernedMSsType concernedMSs = new ConcernedMSsType();
			for (PanelMsCountry panel : p_msCountryList) 
				concernedMSs.getConcernedMS().add(panel.getData());
			information.setConcernedMSs(concernedMSs);
		}
		if (!p_countryList.isEmpty()) 
		{
			CountryExemptionsType countryExemptions = new CountryExemptionsType();
			for (PanelCountry panel : p_countryList) 
				countryExemptions.getCountryExemption().add(panel.getData());
			information.setCountryExemptions(countryExemptions);
		}
		
		// An existing discloser keeps what the form does not show, such as its liability.
		if (data.getDisclosing() == null) 
			data.setDisclosing(new Discloser());
		data.getDisclosing().setID(discloserId);
		data.setAffectedPersons(affectedPersons);
		// Empty disclosure information is left out rather than written as an empty element.
		if (information.getArrangementChart() == null && information.getConcernedMSs() == null 
			&& information.getCountryExemptions() == null) 
			data.setDisclosureInformation(null);
		else 
			data.setDisclosureInformation(information);
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() 
	{
		fc_xml_file = new javax.swing.JFileChooser();
		jsp_main = new javax.swing.JScrollPane();
		jp_main = new javax.swing.JPanel();
		lbl_discloser = new javax.swing.JLabel();
		jp_discloser = new javax.swing.JPanel();
		lbl_affected_persons = new javax.swing.JLabel();
		b_addAffectedPerson = new javax.swing.JButton();
		jp_affected_persons = new javax.swing.JPanel();
		lbl_disclosure_information = new javax.swing.JLabel();
		lbl_arrangement_chart = new javax.swing.JLabel();
		b_addArrangementChart = new javax.swing.JButton();
		jp_arrangement_chart = new javax.swing.JPanel();
		lbl_concerned_ms = new javax.swing.JLabel();
		b_addMsCountry = new javax.swing.JButton();
		jp_concerned_ms = new javax.swing.JPanel();
		lbl_country_exemptions = new javax.swing.JLabel();
		b_addCountry = new javax.swing.JButton();
		jp_country_exemptions = new javax.swing.JPanel();
		b_validate = new javax.swing.JButton();
		b_save = new javax.swing.JButton();

		fc_xml_file.setDialogType(javax.swing.JFileChooser.SAVE_DIALOG);
		fc_xml_file.setFileFilter(new FileTypeFilter("xml", "XML"));
		fc_xml_file.setName("fc_xml_file"); // NOI18N

		java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com/telleza/ce/dac6/xml/Bundle"); // NOI18N
		setTitle(bundle.getString("GuiForm.title")); // NOI18N
		setName("Form"); // NOI18N

		jsp_main.setName("jsp_main"); // NOI18N
		jsp_main.setPreferredSize(new java.awt.Dimension(950, 700));
		jsp_main.getVerticalScrollBar().setUnitIncrement(16);

		jp_main.setName("jp_main"); // NOI18N

		lbl_discloser.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
		lbl_discloser.setText(bundle.getString("GuiForm.lbl_discloser.text")); // NOI18N
		lbl_discloser.setName("lbl_discloser"); // NOI18N

		jp_discloser.setName("jp_discloser"); // NOI18N

		lbl_affected_persons.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
		lbl_affected_persons.setText(bundle.getString("GuiForm.lbl_affected_persons.text")); // NOI18N
		lbl_affected_persons.setName("lbl_affected_persons"); // NOI18N

		b_addAffectedPerson.setText(bundle.getString("GuiForm.b_addAffectedPerson.text")); // NOI18N
		b_addAffectedPerson.setName("b_addAffectedPerson"); // NOI18N
		b_addAffectedPerson.addActionListener(this);

		jp_affected_persons.setName("jp_affected_persons"); // NOI18N

		lbl_disclosure_information.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
		lbl_disclosure_information.setText(bundle.getString("GuiForm.lbl_disclosure_information.text")); // NOI18N
		lbl_disclosure_information.setName("lbl_disclosure_information"); // NOI18N

		lbl_arrangement_chart.setText(bundle.getString("GuiForm.lbl_arrangement_chart.text")); // NOI18N
		lbl_arrangement_chart.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		lbl_arrangement_chart.setName("lbl_arrangement_chart"); // NOI18N

		b_addArrangementChart.setText(bundle.getString("GuiForm.b_addArrangementChart.text")); // NOI18N
		b_addArrangementChart.setName("b_addArrangementChart"); // NOI18N
		b_addArrangementChart.addActionListener(this);

		jp_arrangement_chart.setName("jp_arrangement_chart"); // NOI18N

		lbl_concerned_ms.setText(bundle.getString("GuiForm.lbl_concerned_ms.text")); // NOI18N
		lbl_concerned_ms.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		lbl_concerned_ms.setName("lbl_concerned_ms"); // NOI18N

		b_addMsCountry.setText(bundle.getString("GuiForm.b_addMsCountry.text")); // NOI18N
		b_addMsCountry.setName("b_addMsCountry"); // NOI18N
		b_addMsCountry.addActionListener(this);

		jp_concerned_ms.setName("jp_concerned_ms"); // NOI18N

		lbl_country_exemptions.setText(bundle.getString("GuiForm.lbl_country_exemptions.text")); // NOI18N
		lbl_country_exemptions.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		lbl_country_exemptions.setName("lbl_country_exemptions"); // NOI18N

		b_addCountry.setText(bundle.getString("GuiForm.b_addCountry.text")); // NOI18N
		b_addCountry.setName("b_addCountry"); // NOI18N
		b_addCountry.addActionListener(this);

		jp_country_exemptions.setName("jp_country_exemptions"); // NOI18N

		javax.swing.GroupLayout jp_mainLayout = new javax.swing.GroupLayout(jp_main);
		jp_main.setLayout(jp_mainLayout);
		jp_mainLayout.setHorizontalGroup(
			jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(jp_mainLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(lbl_discloser)
					.addComponent(jp_discloser, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(jp_mainLayout.createSequentialGroup()
						.addComponent(lbl_affected_persons)
						.addGap(18, 18, 18)
						.addComponent(b_addAffectedPerson))
					.addComponent(jp_affected_persons, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(lbl_disclosure_information)
					.addGroup(jp_mainLayout.createSequentialGroup()
						.addComponent(lbl_arrangement_chart, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(b_addArrangementChart))
					.addComponent(jp_arrangement_chart, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(jp_mainLayout.createSequentialGroup()
						.addComponent(lbl_concerned_ms, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(b_addMsCountry))
					.addComponent(jp_concerned_ms, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(jp_mainLayout.createSequentialGroup()
						.addComponent(lbl_country_exemptions, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(b_addCountry))
					.addComponent(jp_country_exemptions, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap())
		);
		jp_mainLayout.setVerticalGroup(
			jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(jp_mainLayout.createSequentialGroup()
				.addContainerGap()
				.addComponent(lbl_discloser)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jp_discloser, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addGap(18, 18, 18)
				.addGroup(jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(lbl_affected_persons)
					.addComponent(b_addAffectedPerson))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jp_affected_persons, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addGap(18, 18, 18)
				.addComponent(lbl_disclosure_information)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(lbl_arrangement_chart)
					.addComponent(b_addArrangementChart))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jp_arrangement_chart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(lbl_concerned_ms)
					.addComponent(b_addMsCountry))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jp_concerned_ms, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(jp_mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(lbl_country_exemptions)
					.addComponent(b_addCountry))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jp_country_exemptions, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		jsp_main.setViewportView(jp_main);

		b_validate.setText(bundle.getString("GuiForm.b_validate.text")); // NOI18N
		b_validate.setName("b_validate"); // NOI18N
		b_validate.addActionListener(this);

		b_save.setText(bundle.getString("GuiForm.b_save.text")); // NOI18N
		b_save.setName("b_save"); // NOI18N
		b_save.addActionListener(this);

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addComponent(jsp_main, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(b_validate)
				.addGap(18, 18, 18)
				.addComponent(b_save)
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jsp_main, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(b_validate)
					.addComponent(b_save))
				.addContainerGap())
		);
		pack();
	}// </editor-fold>//GEN-END:initComponents

	@Override
	public void actionPerformed(ActionEvent evt) 
	{
		if (evt.getSource() == b_addAffectedPerson) 
		{
			p_affectedPersonList.add(new PanelAffectedPerson(null, this));
			init();
		}
		else if (evt.getSource() == b_addArrangementChart) 
		{
			p_arrangementChart = new PanelArrangementChart(new ArrangementChartType(), this);
			init();
		}
		else if (evt.getSource() == b_addMsCountry) 
		{
			p_msCountryList.add(new PanelMsCountry(null, this));
			init();
		}
		else if (evt.getSource() == b_addCountry) 
		{
			p_countryList.add(new PanelCountry(null, this));
			init();
		}
		else if (evt.getSource() == b_validate) 
		{
			if (validateData()) 
				GuiMain.showMessageValid();
		}
		else if (evt.getSource() == b_save) 
		{
			if (validateData()) 
				save();
		}
	}
	
	/**
	 * Collects the form into Data.d6a with the required fields checked and writes it into memory
	 * against the schema. Tells the user why it failed and returns false, or returns true.
	 */
	private boolean validateData() 
	{
		try 
		{
			collectData(true);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Data.saveD6a(baos, 0);
			return true;
		}
		catch (RequiredMissingException ex) 
		{
			JOptionPane.showMessageDialog(this, GuiMain.getBundle("required_missing"), GuiMain.getBundle("error"), JOptionPane.ERROR_MESSAGE);
		}
		catch (JAXBException | IOException | SAXException ex) 
		{
			GuiMain.log(Level.SEVERE, null, ex);
			GuiMain.showMessageInValid();
		}
		return false;
	}
	
	private void save() 
	{
		fc_xml_file.setDialogTitle(GuiMain.getBundle("saveFile"));
		if (fc_xml_file.showSaveDialog(this) != javax.swing.JFileChooser.APPROVE_OPTION) 
			return;
		
		File file = fc_xml_file.getSelectedFile();
		// The validator only takes files ending in .xml, so the extension is added when missing.
		if (!file.getName().toLowerCase().endsWith(".xml")) 
			file = new File(file.getPath() + ".xml");
		
		FileOutputStream fos = null;
		try 
		{
			fos = new FileOutputStream(file);
			Data.saveD6a(fos, 0);
		}
		catch (JAXBException | IOException | SAXException ex) 
		{
			GuiMain.log(Level.SEVERE, null, ex);
		}
		finally 
		{
			try 
			{
				// saveD6a leaves the stream open when it throws.
				if (fos != null) 
					fos.close();
			}
			catch (IOException ex) 
			{
				GuiMain.log(Level.SEVERE, ex);
			}
		}
	}

	public void removeAffectedPerson(PanelAffectedPerson panelAffectedPerson) 
	{
		p_affectedPersonList.remove(panelAffectedPerson);
		init();
	}

	@Override
	public void removeArrangementChart(PanelArrangementChart panelArrangementChart) 
	{
		p_arrangementChart = null;
		init();
	}

	@Override
	public void removeCountry(PanelMsCountry panelMsCountry) 
	{
		p_msCountryList.remove(panelMsCountry);
		init();
	}

	@Override
	public void removeCountry(PanelCountry panelCountry) 
	{
		p_countryList.remove(panelCountry);
		init();
	}

	@Override
	public void parentOnMouseWheelMoved(java.awt.event.MouseWheelEvent evt) 
	{
		JScrollBar bar = jsp_main.getVerticalScrollBar();
		bar.setValue(bar.getValue() + evt.getUnitsToScroll() * bar.getUnitIncrement());
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JButton b_addAffectedPerson;
	private javax.swing.JButton b_addArrangementChart;
	private javax.swing.JButton b_addCountry;
	private javax.swing.JButton b_addMsCountry;
	private javax.swing.JButton b_save;
	private javax.swing.JButton b_validate;
	private javax.swing.JFileChooser fc_xml_file;
	private javax.swing.JPanel jp_affected_persons;
	private javax.swing.JPanel jp_arrangement_chart;
	private javax.swing.JPanel jp_concerned_ms;
	private javax.swing.JPanel jp_country_exemptions;
	private javax.swing.JPanel jp_discloser;
	private javax.swing.JPanel jp_main;
	private javax.swing.JScrollPane jsp_main;
	private javax.swing.JLabel lbl_affected_persons;
	private javax.swing.JLabel lbl_arrangement_chart;
	private javax.swing.JLabel lbl_concerned_ms;
	private javax.swing.JLabel lbl_country_exemptions;
	private javax.swing.JLabel lbl_disclosure_information;
	private javax.swing.JLabel lbl_discloser;
	// End of variables declaration//GEN-END:variables
}
