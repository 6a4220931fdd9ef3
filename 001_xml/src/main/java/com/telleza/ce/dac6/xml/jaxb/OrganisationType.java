package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Organisation_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Organisation_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResCountryCode" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}CountryCode_Type" maxOccurs="unbounded"/>
 *         &lt;element name="TIN" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}TIN_Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="OrganisationName" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}NameOrganisation_Type" maxOccurs="unbounded"/>
 *         &lt;element name="Address" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Address_Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organisation_Type", propOrder = {
    "resCountryCode",
    "tin",
    "organisationName",
    "address"
})
public class OrganisationType {

    // At least one residence country and one name are required; only schema validation rejects
    // empty lists.
    @XmlElement(name = "ResCountryCode", required = true)
    protected List<CountryCodeType> resCountryCode;
    // TIN may stay empty, and an empty list writes no TIN element at all.
    @XmlElement(name = "TIN")
    protected List<TINType> tin;
    // DataTest shows that saving an organisation with no name is refused, with a message naming
    // OrganisationName.
    @XmlElement(name = "OrganisationName", required = true)
    protected List<NameOrganisationType> organisationName;
    @XmlElement(name = "Address", required = true)
    protected AddressType address;

    // Lazily created live list, never null.
    public List<CountryCodeType> getResCountryCode() {
        // Residence countries are written in list order and duplicates are not removed. An empty
        // list writes no element.
        if (resCountryCode == null) {
            resCountryCode = new ArrayList<CountryCodeType>();
        }
        return this.resCountryCode;
    }

    // Lazily created live list, never null.
    public List<TINType> getTIN() {
        // The list is created empty on first call, so reading TINs of an organisation without any
        // allocates one. An empty list still writes nothing.
        if (tin == null) {
            tin = new ArrayList<TINType>();
        }
        return this.tin;
    }

    // Lazily created live list, never null.
    public List<NameOrganisationType> getOrganisationName() {
        if (organisationName == null) {
            organisationName = new ArrayList<NameOrganisationType>();
        }
        return this.organisationName;
    }

    public AddressType getAddress() {
        return address;
    }

    public void setAddress(AddressType value) {
        this.address = value;
    }

}
