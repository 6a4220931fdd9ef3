package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffectedPerson_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffectedPerson_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AffectedPersonID" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}PersonOrOrganisation_Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffectedPerson_Type", propOrder = {
    "affectedPersonID"
})
public class AffectedPersonType {

    // Schema-required and occurring exactly once; a null value gives a document that fails schema
    // validation.
    @XmlElement(name = "AffectedPersonID", required = true)
    protected PersonOrOrganisationType affectedPersonID;

    // Returns the identity of the affected person, or null if it was never set.
    public PersonOrOrganisationType getAffectedPersonID() {
        return affectedPersonID;
    }

    public void setAffectedPersonID(PersonOrOrganisationType affectedPersonID) {
        this.affectedPersonID = affectedPersonID;
    }

}
