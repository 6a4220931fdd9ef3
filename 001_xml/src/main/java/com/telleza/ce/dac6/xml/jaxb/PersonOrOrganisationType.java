package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonOrOrganisation_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PersonOrOrganisation_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="Individual" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Person_Type"/>
 *         &lt;element name="Organisation" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Organisation_Type"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonOrOrganisation_Type", propOrder = {
    "individual",
    "organisation"
})
public class PersonOrOrganisationType {

    // A choice in the schema: exactly one of the two must be set. Both or neither marshal without
    // error here and only fail schema validation.
    @XmlElement(name = "Individual")
    protected PersonType individual;
    // If both are set, both elements are written, Individual first as propOrder gives.
    @XmlElement(name = "Organisation")
    protected OrganisationType organisation;

    // Callers tell the two cases apart by which getter returns non-null. DataTest's discloser uses
    // only the organisation branch.
    public PersonType getIndividual() {
        return individual;
    }

    public void setIndividual(PersonType value) {
        this.individual = value;
    }

    public OrganisationType getOrganisation() {
        return organisation;
    }

    // Setting one branch does not clear the other. When switching, pass null to the other setter.
    public void setOrganisation(OrganisationType value) {
        this.organisation = value;
    }

}
