package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for TIN_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TIN_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="issuedBy" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}CountryCode_Type" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIN_Type", propOrder = {
    "value"
})
public class TINType {

    // Nothing here checks the TIN's format against the issuing country.
    @XmlValue
    protected String value;
    // Optional; null omits the attribute.
    @XmlAttribute(name = "issuedBy")
    protected CountryCodeType issuedBy;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CountryCodeType getIssuedBy() {
        return issuedBy;
    }

    // The issuer is independent of the owner's residence countries, so a TIN issued by another
    // country can be attached.
    public void setIssuedBy(CountryCodeType value) {
        this.issuedBy = value;
    }

}
