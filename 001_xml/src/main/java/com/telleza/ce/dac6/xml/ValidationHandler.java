/*
 * Collects one validation message during a SAX parse. startElement remembers the latest opened
 * element. The first warning, error or fatal error (levels 0, 1, 2) whose level is at least
 * stopOnSeverity is then stored with that element's name. None of the handlers throw, so the
 * parser decides whether to go on.
 */
package com.telleza.ce.dac6.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler výnimiek pre preverenie údajov pri validácií.
 * org.xml.sax.helpers
 */
public class ValidationHandler extends DefaultHandler {
    private int stopOnSeverity = 0;
    private String element = "";
    private String messages = "";

    public ValidationHandler(int stopOnSeverity) {
        super();
        this.stopOnSeverity = stopOnSeverity;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Without namespace processing localName can be empty, so the qualified name is used
        // instead.
        if (localName != null && !localName.isEmpty()) {
            element = localName;
        } else {
            element = qName;
        }
    }

    @Override
    public void warning(SAXParseException exception) throws SAXException {
        // With stopOnSeverity 1, warnings are skipped while errors and fatal errors are kept. Once
        // messages is non-empty, every later problem is dropped.
        if (stopOnSeverity <= 0 && messages.equalsIgnoreCase("")) {
            messages = "Element " + element + ": \n" + exception.getMessage() + "\n";
        }
    }

    @Override
    public void error(SAXParseException exception) throws SAXException {
        if (stopOnSeverity <= 1 && messages.equalsIgnoreCase("")) {
            messages = "Element " + element + ": \n" + exception.getMessage() + "\n";
        }
    }

    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
        if (stopOnSeverity <= 2 && messages.equalsIgnoreCase("")) {
            messages = "Element " + element + ": \n" + exception.getMessage() + "\n";
        }
    }

    public String getElement() {
        return "Element " + element;
    }

    public String getMessages() {
        return messages;
    }
    
}
