/*
 * Lets JAXB unmarshalling continue past validation events below stopOnSeverity. Events at or above
 * it are logged through GuiMain.log with their linked exception, then stop unmarshalling by
 * returning false.
 */
package com.telleza.ce.dac6.xml;

import java.util.logging.Level;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

/**
 * Handler pre pozorovanie udalostí pri unmarshalingu XML na JAXB objekty.
 * javax.xml.bind.ValidationEventHandler
 */
public class ValEventHandler implements ValidationEventHandler {
    
    private int stopOnSeverity = 0;

    public ValEventHandler(int stopOnSeverity) {
        super();
        this.stopOnSeverity = stopOnSeverity;
    }
    
    @Override
    public boolean handleEvent(ValidationEvent ve) {
        // With stopOnSeverity 1 (ERROR), warnings continue, while errors and fatal errors stop.
        if (ve.getSeverity() >= stopOnSeverity) {
            GuiMain.log(Level.SEVERE, ve.getLinkedException());
            return false;
        }else{
            return true;
        }
    }
    
}
