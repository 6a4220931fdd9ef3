package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssociatedEnterprises_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AssociatedEnterprises_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AssociatedEnterprise" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}AssociatedEnterprise_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociatedEnterprises_Type", propOrder = {
    "associatedEnterprise"
})
public class AssociatedEnterprisesType {

    // The schema requires at least one item; an empty list is accepted here and only schema
    // validation rejects it.
    @XmlElement(name = "AssociatedEnterprise")
    protected List<AssociatedEnterpriseType> associatedEnterprise;

    // Lazily created live list, never null.
    public List<AssociatedEnterpriseType> getAssociatedEnterprise() {
        if (associatedEnterprise == null) {
            associatedEnterprise = new ArrayList<AssociatedEnterpriseType>();
        }
        return this.associatedEnterprise;
    }

}
