package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Disclosing_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Disclosing_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}PersonOrOrganisation_Type"/>
 *         &lt;element name="Liability" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Liability_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Disclosing_Type", propOrder = {
    "id",
    "liability"
})
@XmlSeeAlso({
    // Registers the subtype so JAXB knows Discloser when binding this type.
    Discloser.class
})
public class DisclosingType {

    // Required identity of whoever makes the disclosure.
    @XmlElement(name = "ID", required = true)
    protected PersonOrOrganisationType id;
    // Optional; null omits the element.
    @XmlElement(name = "Liability")
    protected LiabilityType liability;

    public PersonOrOrganisationType getID() {
        return id;
    }

    public void setID(PersonOrOrganisationType value) {
        this.id = value;
    }

    public LiabilityType getLiability() {
        return liability;
    }

    public void setLiability(LiabilityType value) {
        this.liability = value;
    }

}
