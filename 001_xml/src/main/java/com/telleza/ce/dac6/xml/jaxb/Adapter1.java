package com.telleza.ce.dac6.xml.jaxb;

import com.telleza.ce.dac6.xml.DateTimeAdapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter pre mapovanie hodnôt na objekty typu Date,
 * ktoré nemá JAXB zabudované.
 */
public class Adapter1 extends XmlAdapter<String, Date> {

    @Override
    public Date unmarshal(String v) {
        // Date-time values are delegated to DateTimeAdapter so the text format lives in one place.
        return DateTimeAdapter.parseDateTime(v);
    }

    @Override
    public String marshal(Date v) {
        // Must write what unmarshal can read back.
        return DateTimeAdapter.formatDateTime(v);
    }
    
}
