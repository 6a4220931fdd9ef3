package com.telleza.ce.dac6.xml;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * WindowAdapter pre odchytávanie udalosti uzatvárania okna aby sa explicitne
 * potvrdzovalo jeho uzatvorenie.
 */
public class WinAdapter extends WindowAdapter{
    
    private JFrame parent = null;

    public WinAdapter(JFrame rodic) {
        super();
        parent = rodic;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        int val = JOptionPane.showConfirmDialog(null,
                GuiMain.getBundle("window_close_prompt_text"),
                GuiMain.getBundle("window_close_prompt_title"),
                JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
        // A No answer or a dismissed dialog keeps the window open. The parent frame is re-enabled
        // before disposing.
        if (val==JOptionPane.YES_OPTION){
            parent.setEnabled(true);
            e.getWindow().dispose();
        }
    }
    
}
