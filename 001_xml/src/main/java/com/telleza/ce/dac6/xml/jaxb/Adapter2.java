package com.telleza.ce.dac6.xml.jaxb;

import com.telleza.ce.dac6.xml.DateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Adapter pre mapovanie hodnôt na objekty typu Date,
 * ktoré nemá JAXB zabudované.
 */
public class Adapter2 extends XmlAdapter<String, Date> {

    @Override
    public Date unmarshal(String v) {
        // Date-only values, unlike Adapter1, which handles date-time values.
        return DateAdapter.parseDate(v);
    }

    @Override
    public String marshal(Date v) {
        // Must write what unmarshal can read back.
        return DateAdapter.formatDate(v);
    }
    
}
