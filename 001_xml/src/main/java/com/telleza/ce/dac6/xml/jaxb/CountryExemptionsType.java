package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountryExemptions_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CountryExemptions_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CountryExemption" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}CountryCode_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryExemptions_Type", propOrder = {
    "countryExemption"
})
public class CountryExemptionsType {

    // At least one country is required by the schema; only validation enforces it.
    @XmlElement(name = "CountryExemption", required = true)
    protected List<CountryCodeType> countryExemption;


    // Lazily created live list, never null.
    public List<CountryCodeType> getCountryExemption() {
        if (countryExemption == null) {
            countryExemption = new ArrayList<CountryCodeType>();
        }
        return this.countryExemption;
    }

}
