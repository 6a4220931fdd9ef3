package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConcernedMSs_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConcernedMSs_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConcernedMS" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}MSCountryCode_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConcernedMSs_Type", propOrder = {
    "concernedMS"
})
public class ConcernedMSsType {

    // One or more member-state codes are required; an empty list passes here but fails schema
    // validation.
    @XmlElement(name = "ConcernedMS", required = true)
    protected List<MSCountryCodeType> concernedMS;

    // Lazily created live list, never null.
    public List<MSCountryCodeType> getConcernedMS() {
        if (concernedMS == null) {
            concernedMS = new ArrayList<MSCountryCodeType>();
        }
        return this.concernedMS;
    }

}
