/*
 * Edits one TIN: a text field holds the number and a sorted combo box of CountryCodeType values
 * holds the issuing country. The constructor builds the controls, installs the renderer, copies
 * the given TINType into them and then sets the remove button's visibility. Each later step uses
 * components that initComponents creates, so initComponents must run first. getData reads the
 * controls into a new TINType, and the remove button hands this panel to the ITinHolder to take
 * away.
 */
package com.telleza.ce.dac6.xml;

import com.telleza.ce.dac6.xml.jaxb.CountryCodeType;
import com.telleza.ce.dac6.xml.jaxb.TINType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

/**
 * Panel obsahujúci dáta PersonOrOrganisationType.TIN
 */
public class PanelTin extends JPanel implements ActionListener{

    /**
     * Only fillData reads this, to seed the controls. Edits are never written back here, so
     * current values must come from getData.
     */
    public TINType data = null;
    /**
     * When true, init hides the remove button, so the holder is never asked to drop this panel.
     */
    public boolean notRemovable = false;
    /**
     * Receives removeTin(this) when the remove button is pressed, so it must be non-null whenever
     * that button is visible.
     */
    ITinHolder tinHolder = null;
    
    public PanelTin(TINType data, ITinHolder tHolder, boolean forceMandatory) {
        super();
        this.data = data;
        this.notRemovable = forceMandatory;
        this.tinHolder = tHolder;
        initComponents();
        cb_tin_state.setRenderer(new ComboStateRenderer());
        fillData();
        init();
    }
    
    /**
     * With null data the field stays empty and the combo box keeps its model's initial selection.
     * Otherwise the value and the issuing country are copied in.
     */
    public void fillData(){
        if (data!=null){
            tf_tin.setText(data.getValue());
            cb_tin_state.setSelectedItem(data.getIssuedBy());
        }
    }
    
    /**
     * Toggling visibility changes the row's preferred width, so revalidate and repaint make the
     * parent lay out and redraw the panel.
     */
    public void init(){
        b_selfRemove.setVisible(!notRemovable);
        revalidate();
        repaint();
    }
    
    /**
     * Builds a fresh TINType on every call instead of updating data. issuedBy stays unset when no
     * country is selected, and an empty field gives an empty string, not null.
     */
    public TINType getData(){
        TINType tin = new TINType();
        if (cb_tin_state.getSelectedItem()!=null){
            tin.setIssuedBy((CountryCodeType)cb_tin_state.getSelectedItem());
        }
        tin.setValue(tf_tin.getText());
        return tin;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        b_selfRemove = new javax.swing.JButton();
        lbl_tin = new javax.swing.JLabel();
        tf_tin = new javax.swing.JTextField();
        lbl_tin_state = new javax.swing.JLabel();
        cb_tin_state = new javax.swing.JComboBox<CountryCodeType>();

        setName("Form"); // NOI18N

        // A missing key in this bundle makes getString throw MissingResourceException while the
        // panel is being built.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("com/telleza/ce/dac6/xml/Bundle"); // NOI18N
        b_selfRemove.setText(bundle.getString("PanelTin.b_selfRemove.text")); // NOI18N
        b_selfRemove.setName("b_selfRemove"); // NOI18N
        // The panel is its own listener, and actionPerformed filters by source.
        b_selfRemove.addActionListener(this);

        lbl_tin.setText(bundle.getString("PanelTin.lbl_tin.text")); // NOI18N
        lbl_tin.setName("lbl_tin"); // NOI18N

        tf_tin.setName("tf_tin"); // NOI18N

        lbl_tin_state.setText(bundle.getString("PanelTin.lbl_tin_state.text")); // NOI18N
        lbl_tin_state.setName("lbl_tin_state"); // NOI18N

        // Lists every CountryCodeType constant, ordered by CountryComparator rather than
        // declaration order.
        cb_tin_state.setModel(new SortedComboBoxModel<>(CountryCodeType.values(), new CountryComparator()));
        cb_tin_state.setName("cb_tin_state"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Row one is label 200 px, gap 18, field 250 px, gap 18, button. Row two is label 200 px,
        // gap 18, combo 260 px. The trailing gap starts at 46 px and stretches, so extra width
        // becomes empty space.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbl_tin, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(tf_tin, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(b_selfRemove))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbl_tin_state, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(cb_tin_state, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 46, Short.MAX_VALUE))
        );
        // Each row aligns on the text baseline, and the final container gap grows without limit,
        // so both rows stay at the top of a taller panel.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_tin)
                    .addComponent(tf_tin, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(b_selfRemove))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbl_tin_state)
                    .addComponent(cb_tin_state, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents
    
    
    @Override
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        if (evt.getSource() == b_selfRemove) {
            selfRemove(evt);
        }
    }

    /**
     * The panel does not detach itself from its parent; the holder is given this instance and does
     * the removal.
     */
    private void selfRemove(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_b_selfRemoveActionPerformed
        tinHolder.removeTin(this);            
    }//GEN-LAST:event_b_selfRemoveActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton b_selfRemove;
    private javax.swing.JComboBox<CountryCodeType> cb_tin_state;
    private javax.swing.JLabel lbl_tin;
    private javax.swing.JLabel lbl_tin_state;
    private javax.swing.JTextField tf_tin;
    // End of variables declaration//GEN-END:variables
    
}
