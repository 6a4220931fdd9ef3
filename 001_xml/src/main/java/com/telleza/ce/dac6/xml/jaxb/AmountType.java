package com.telleza.ce.dac6.xml.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for Amount_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Amount_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>nonNegativeInteger">
 *       &lt;attGroup ref="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}currAttr"/>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Amount_Type", propOrder = {
    "value"
})
public class AmountType {

    // Element text, a nonNegativeInteger in the schema; a negative BigInteger is not rejected
    // here, only by schema validation.
    @XmlValue
    protected BigInteger value;
    // currCode is a required attribute, so a null value fails schema validation.
    @XmlAttribute(name = "currCode", required = true)
    protected CurrCodeType currCode;

    public BigInteger getValue() {
        return value;
    }

    public void setValue(BigInteger value) {
        this.value = value;
    }

    public CurrCodeType getCurrCode() {
        return currCode;
    }

    public void setCurrCode(CurrCodeType currCode) {
        this.currCode = currCode;
    }

}
