/*
 * Converts between Date and yyyy-MM-dd text, both for JAXB and for direct callers, through one
 * shared SimpleDateFormat. The JAXB methods run inside a lock on that format and let parse errors
 * propagate. The pattern has no zone, so the JVM default time zone applies in both directions.
 */
package com.telleza.ce.dac6.xml;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateAdapter extends XmlAdapter<String, Date> {
    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Text that does not fit the pattern, such as abc, is logged at SEVERE and yields null, so
     * callers must check for null.
     */
    public static Date parseDate(String value) {
	try {
            return dateFormat.parse(value);
        } catch (ParseException ex) {
            Logger.getLogger(DateAdapter.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    public static String formatDate(Date value)  {
        return dateFormat.format(value);
    }
    
    @Override
    public String marshal(Date v) throws Exception {
        synchronized (dateFormat) {
                return dateFormat.format(v);
        }
    }

    @Override
    public Date unmarshal(String v) throws Exception {
        synchronized (dateFormat) {
            return dateFormat.parse(v);
        }
    }
}
