/*
 * Builds a Swing panel for entering either a person or an organisation as a
 * PersonOrOrganisationType. Two radio buttons in a ButtonGroup choose the kind, and osoba_change
 * puts the matching sub-panel (PanelIndividual or PanelOrganisation) into the jp_osoba container.
 * The constructor must run initComponents before fillData, because fillData sets the radio
 * buttons. It must run fillData before init, so init shows the panel that fillData built. getData
 * reads values back from whichever sub-panel is currently shown.
 */
package com.telleza.ce.dac6.xml;

import com.telleza.ce.dac6.xml.jaxb.OrganisationType;
import com.telleza.ce.dac6.xml.jaxb.PersonOrOrganisationType;
import com.telleza.ce.dac6.xml.jaxb.PersonType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LayoutStyle;

/**
 * Prikaz/edit vstupu fyzicke alebo pravnickej osoby
 *
 */
public class PanelId extends javax.swing.JPanel implements ActionListener {

	/**
	 * Passed to each sub-panel when it is created; changing it later affects only panels built
	 * afterwards, for example by another fillData call.
	 */
	public boolean oneTin = false;
	
	private ButtonGroup bg_osoba;
	private JLabel jLabel3;
	private JPanel jPanel1;
	private JPanel jp_osoba;
	private JRadioButton rb_individual;
	private JRadioButton rb_organisation;
	
	/**
	 * Both sub-panels live as long as this panel, so switching the radio buttons back and forth
	 * shows the same instances, with whatever was typed into them.
	 */
	PanelIndividual jp_individual = null;
	PanelOrganisation jp_organisation = null;
	/**
	 * Source value read only by fillData; getData builds a new object and never writes here.
	 */
	public PersonOrOrganisationType data = null;

	public PanelId(PersonOrOrganisationType pData) {
		this(pData, false);
	}

	public PanelId(PersonOrOrganisationType pData, boolean pTin) {
		data = pData;
		oneTin = pTin;
		// Empty panels are created first so that the kind missing from pData still has a panel to
		// show when the user switches to it.
		jp_individual = new PanelIndividual(new PersonType(), oneTin);
		jp_organisation = new PanelOrganisation(new OrganisationType(), oneTin);
		initComponents();
		fillData();
		init();
	}

	public void fillData() {
		if (data != null) {
			// Individual is the default. Selecting rb_organisation inside the ButtonGroup
			// deselects rb_individual, while setSelected(false) leaves individual selected. So an
			// input with both individual and organisation set opens as organisation.
			rb_individual.setSelected(true);
			rb_organisation.setSelected(data.getOrganisation() != null);
			// Only the panel of the selected kind is rebuilt from data; the other keeps the empty
			// object from the constructor.
			if (rb_individual.isSelected()) {
				// vytvor jedna osoba			
				jp_individual = new PanelIndividual(data.getIndividual(), oneTin);
			} else {
				// vytvor pravnicka osoba
				jp_organisation = new PanelOrganisation(data.getOrganisation(), oneTin);
			}
		}
	}

	public void init() {
		// Replaces the placeholder label added in initComponents with the sub-panel for the
		// current selection.
		osoba_change(null);
		revalidate();
		repaint();
	}

	/**
	 * Vrati aktualny stav komponenty - existujuce osoby
	 *
	 * @param pCheckRequired ak TRUE skontroluje mandatory itemy <-> ak nie su
	 * vyplnene, vysle exception
	 * @return PersonOrOrganisationType
	 * @throws RequiredMissingException vyplnene relevantne komponenta nie su
	 */
	public PersonOrOrganisationType getData(boolean pCheckRequired) throws RequiredMissingException {
		// Only the sub-panel now inside jp_osoba is read, so only one of individual or
		// organisation gets set. A RequiredMissingException from that sub-panel passes straight
		// out.
		PersonOrOrganisationType individualOrOrganisation = new PersonOrOrganisationType();
		Component[] components = jp_osoba.getComponents();
		for (Component comp : components) {
			if (comp != null) {
				if (comp instanceof PanelIndividual) {
					// Person
					individualOrOrganisation.setIndividual(((PanelIndividual) comp).getData(pCheckRequired));
				} else if (comp instanceof PanelOrganisation) {
					// Organisation
					individualOrOrganisation.setOrganisation(((PanelOrganisation) comp).getData(pCheckRequired));
				}
			}
		}
		return individualOrOrganisation;
	}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">    
	private void initComponents() {
		bg_osoba = new ButtonGroup();
		jPanel1 = new JPanel();
		rb_individual = new JRadioButton();
		rb_organisation = new JRadioButton();
		jp_osoba = new JPanel();
		jLabel3 = new JLabel();

		setName("Form"); // NOI18N

		jPanel1.setBackground(getBackground());
		jPanel1.setFocusable(false);
		// Caps the radio-button row at 50 pixels high, so the vertical layout gives the extra
		// space to jp_osoba.
		jPanel1.setMaximumSize(new Dimension(32767, 50));
		jPanel1.setName("jPanel1"); // NOI18N

		rb_individual.setBackground(getBackground());
		bg_osoba.add(rb_individual);
		rb_individual.setSelected(true);
		ResourceBundle bundle = ResourceBundle.getBundle("com/telleza/ce/dac6/xml/Bundle");
		rb_individual.setText(bundle.getString("PanelId.rb_individual.text")); // NOI18N
		rb_individual.setName("rb_individual"); // NOI18N
		rb_individual.addActionListener(this);

		rb_organisation.setBackground(getBackground());
		bg_osoba.add(rb_organisation);
		rb_organisation.setText(bundle.getString("PanelId.rb_organisation.text")); // NOI18N
		rb_organisation.setName("rb_organisation"); // NOI18N
		rb_organisation.addActionListener(this);

		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel1Layout.createSequentialGroup()
								.addComponent(rb_individual)
								.addGap(18, 18, 18)
								.addComponent(rb_organisation)
								.addGap(0, 414, Short.MAX_VALUE))
		);
		jPanel1Layout.setVerticalGroup(
				jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(jPanel1Layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(rb_individual)
										.addComponent(rb_organisation)))
		);

		jp_osoba.setBackground(getBackground());
		jp_osoba.setName("jp_osoba"); // NOI18N
		jp_osoba.setLayout(new BoxLayout(jp_osoba, BoxLayout.LINE_AXIS));

		jLabel3.setBackground(getBackground());
		// Placeholder that stays visible only until the first osoba_change removes it.
		jLabel3.setText("JP OSOBA"); // NOI18N
		jLabel3.setName("jLabel3"); // NOI18N
		jp_osoba.add(jLabel3);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jp_osoba, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
								.addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jp_osoba, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}// </editor-fold>                        

    /**
     * Both buttons go to the same handler, which decides by the current selection; events from
     * other sources are ignored.
     */
    @Override
	public void actionPerformed(ActionEvent evt) {
		// OSOBA ROZHODNUTIE
		if (evt.getSource() == rb_individual) {
			osoba_change(evt);
		} else if (evt.getSource() == rb_organisation) {
			osoba_change(evt);
		}
	}

	private void osoba_change(ActionEvent evt) {
		// UPDATE PANEL TYP OSOBY
		if (rb_individual.isSelected()) {
			// Calling removeAll before add keeps a single sub-panel in jp_osoba, which getData
			// relies on. The layout is recreated as PAGE_AXIS, replacing the LINE_AXIS set in
			// initComponents.
			jp_osoba.removeAll();
			jp_osoba.setLayout(new BoxLayout(jp_osoba, BoxLayout.PAGE_AXIS));
			jp_osoba.add(jp_individual);
			jp_individual.setVisible(true);
		} else {
			jp_osoba.removeAll();
			jp_osoba.setLayout(new BoxLayout(jp_osoba, BoxLayout.PAGE_AXIS));
			jp_osoba.add(jp_organisation);
			jp_organisation.setVisible(true);
		}
		// Swapping the children of a container that is already shown does not lay it out again by
		// itself, so revalidate and repaint are called here.
		this.revalidate();
		this.repaint();
	}    

}
