package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssociatedEnterprise_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssociatedEnterprise_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AssociatedEnterpriseID" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}PersonOrOrganisation_Type"/>
 *         &lt;element name="AffectedPerson" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociatedEnterprise_Type", propOrder = {
    "associatedEnterpriseID",
    "affectedPerson"
})
public class AssociatedEnterpriseType {

    // Required identity of the associated enterprise.
    @XmlElement(name = "AssociatedEnterpriseID", required = true)
    protected PersonOrOrganisationType associatedEnterpriseID;
    // Primitive boolean, so an element missing on input reads as false and the element is always
    // written on output.
    @XmlElement(name = "AffectedPerson")
    protected boolean affectedPerson;


    public PersonOrOrganisationType getAssociatedEnterpriseID() {
        return associatedEnterpriseID;
    }

    public void setAssociatedEnterpriseID(PersonOrOrganisationType associatedEnterpriseID) {
        this.associatedEnterpriseID = associatedEnterpriseID;
    }

    public boolean isAffectedPerson() {
        return affectedPerson;
    }

    public void setAffectedPerson(boolean affectedPerson) {
        this.affectedPerson = affectedPerson;
    }

}
