package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffectedPersons_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AffectedPersons_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AffectedPerson" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}AffectedPerson_Type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffectedPersons_Type", propOrder = {
    "affectedPerson"
})
public class AffectedPersonsType {

    // Zero or more occurrences; the list is created lazily, so an empty list writes no
    // AffectedPerson elements.
    @XmlElement(name = "AffectedPerson")
    protected List<AffectedPersonType> affectedPerson;

    // Returns the live list, never null; changes made to it go straight into the marshalled
    // output.
    public List<AffectedPersonType> getAffectedPerson() {
        if (affectedPerson == null) {
            affectedPerson = new ArrayList<AffectedPersonType>();
        }
        return this.affectedPerson;
    }

}
