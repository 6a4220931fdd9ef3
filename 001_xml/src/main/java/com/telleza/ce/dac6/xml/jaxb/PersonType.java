package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for Person_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Person_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResCountryCode" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}CountryCode_Type" maxOccurs="unbounded"/>
 *         &lt;element name="TIN" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}TIN_Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BirthDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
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
@XmlType(name = "Person_Type", propOrder = {
    "resCountryCode",
    "tin",
    "firstName",
    "lastName",
    "birthDate",
    "address"
})
public class PersonType {

    // At least one residence country is required; only schema validation rejects an empty list.
    @XmlElement(name = "ResCountryCode", required = true)
    protected List<CountryCodeType> resCountryCode;
    // TIN is optional and may stay empty. Each entry may carry its own issuing country.
    @XmlElement(name = "TIN")
    protected List<TINType> tin;
    // First and last name are required. A null omits the element without a marshalling error, and
    // an empty string is written as an empty element.
    @XmlElement(name = "FirstName", required = true)
    protected String firstName;
    @XmlElement(name = "LastName", required = true)
    protected String lastName;
    // Optional; written through Adapter2 as yyyy-MM-dd, any time of day is dropped.
    @XmlElement(name = "BirthDate", type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Date birthDate;
    @XmlElement(name = "Address", required = true)
    protected AddressType address;

    // Lazily created live list, never null.
    public List<CountryCodeType> getResCountryCode() {
        // Residence countries are written in list order, ahead of TIN. An empty list writes no
        // ResCountryCode element at all.
        if (resCountryCode == null) {
            resCountryCode = new ArrayList<CountryCodeType>();
        }
        return this.resCountryCode;
    }

    // Lazily created live list, never null.
    public List<TINType> getTIN() {
        if (tin == null) {
            tin = new ArrayList<TINType>();
        }
        return this.tin;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    // This returns the stored Date itself, so changing it alters the birth date written on the
    // next save.
    public Date getBirthDate() {
        return birthDate;
    }

    // A null leaves BirthDate out. The value is stored without copying, so one Date object must
    // not be reused for another person.
    public void setBirthDate(Date value) {
        this.birthDate = value;
    }

    public AddressType getAddress() {
        return address;
    }

    public void setAddress(AddressType value) {
        this.address = value;
    }

}
