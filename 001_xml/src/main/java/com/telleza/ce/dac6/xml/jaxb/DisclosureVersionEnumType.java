package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisclosureVersionEnum_Type simple type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DisclosureVersionEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAC6INI"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DisclosureVersionEnum_Type")
@XmlEnum
public enum DisclosureVersionEnumType {

    /**
     * This is the only import instruction the schema allows. The placeholder document's first
     * disclosure uses it, as DataTest checks.
     */
    DAC6INI;

}
