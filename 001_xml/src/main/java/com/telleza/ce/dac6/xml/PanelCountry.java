package com.telleza.ce.dac6.xml;

import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Swing row that edits one country code, such as a country exemption; removal is delegated to the
 * holder, which owns the list of rows.
 */
public class PanelCountry extends javax.swing.JPanel implements ActionListener {

    public CountryCodeType data = null;
    ICountryHolder parent = null;
    private JComboBox<CountryCodeType> cb_country;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel lbl_country;

    /**
     * Creates new form PanelCountry
     */
    public PanelCountry(CountryCodeType data, ICountryHolder parent) {
        this.data = data;
        this.parent = parent;
        initComponents();
        // Renderer is set after initComponents because the combo box only exists from that call
        // on.
        cb_country.setRenderer(new ComboStateRenderer());
        // Selection must come after the model is installed, or the item is not found and the box
        // stays on its default entry.
        fillData();
        init();
    }

    public void fillData() {
        if (data != null) {
            // A null data keeps whatever the sorted model selects first, so getData never reflects
            // "no value" for a new row.
            cb_country.setSelectedItem(data);
        }
    }

    public void init() {
        this.revalidate();
        this.repaint();
    }

    public CountryCodeType getData() {
        // Reads the live combo selection rather than the field, so the constructor argument is
        // only an initial value.
        return (CountryCodeType) cb_country.getSelectedItem();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

	lbl_country = new javax.swing.JLabel();
	cb_country = new JComboBox<CountryCodeType>();
	jButton1 = new javax.swing.JButton();

	setName("Form"); // NOI18N

	java.util.ResourceBundle bundle = java.util.ResourceBundle
		.getBundle("com/telleza/ce/dac6/xml/Bundle"); // NOI18N
	lbl_country.setText(bundle.getString("PanelCountry.lbl_country.text")); // NOI18N
	lbl_country.setName("lbl_country"); // NOI18N

	// Entries are all enum constants, ordered by CountryComparator rather than declaration order.
	cb_country.setModel(new SortedComboBoxModel(CountryCodeType.values(), new CountryComparator()));
	cb_country.setName("cb_country"); // NOI18N

	jButton1.setText(bundle.getString("PanelCountry.jButton1.text")); // NOI18N
	jButton1.setName("jButton1"); // NOI18N
	jButton1.addActionListener(this);

	javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
	this.setLayout(layout);
	layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		.addGroup(layout.createSequentialGroup().addContainerGap()
			.addComponent(lbl_country,
				javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
			.addGap(18, 18, 18)
			.addComponent(cb_country, javax.swing.GroupLayout.PREFERRED_SIZE,
				javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
			.addGap(18, 18, 18).addComponent(jButton1).addContainerGap(258, Short.MAX_VALUE)));
	layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
		layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(lbl_country)
			.addComponent(cb_country, javax.swing.GroupLayout.PREFERRED_SIZE,
				javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
			.addComponent(jButton1)));
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
	// Only the remove button is handled; any other source is ignored.
	if (evt.getSource() == jButton1) {
	    selfRemove(evt);
	}
    }

    private void selfRemove(java.awt.event.ActionEvent evt) {
	// The holder is expected to drop this panel and relayout; nothing here detaches it from its
	// container.
	parent.removeCountry(this);

    }
}
