package com.telleza.ce.dac6.xml.jaxb;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for Header_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Header_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TransmittingCountry" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}CountryCode_Type"/>
 *         &lt;element name="MessageRefId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Header_Type", propOrder = {
    "transmittingCountry",
    "messageRefId",
    "timestamp"
})
public class HeaderType {

    // The placeholder document sets SK here. A null omits the element, and only schema validation
    // refuses that.
    @XmlElement(name = "TransmittingCountry", required = true)
    protected CountryCodeType transmittingCountry;
    // Nothing here checks the content, so an empty string is written as an empty element.
    @XmlElement(name = "MessageRefId", required = true)
    protected String messageRefId;
    // Written through Adapter1 as local date-time text with milliseconds and no time zone.
    @XmlElement(name = "Timestamp", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Date timestamp;

    public CountryCodeType getTransmittingCountry() {
        return transmittingCountry;
    }

    public void setTransmittingCountry(CountryCodeType value) {
        this.transmittingCountry = value;
    }

    public String getMessageRefId() {
        return messageRefId;
    }

    public void setMessageRefId(String value) {
        this.messageRefId = value;
    }

    // This returns the stored Date itself, not a copy, so changing it changes the header.
    public Date getTimestamp() {
        return timestamp;
    }

    // The given Date is stored without copying, so later changes by the caller show up here.
    public void setTimestamp(Date value) {
        this.timestamp = value;
    }

}
