package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Header" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Header_Type"/>
 *         &lt;element name="ArrangementID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DAC6Disclosures" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}DAC6Disclosure_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "header",
    "arrangementID",
    "dac6Disclosures"
})
@XmlRootElement(name = "DAC6_Arrangement")
public class DAC6Arrangement {

    // Header and ArrangementID are required, but a null in either still marshals without error and
    // simply omits the element.
    @XmlElement(name = "Header", required = true)
    protected HeaderType header;
    @XmlElement(name = "ArrangementID", required = true)
    protected String arrangementID;
    // At least one disclosure is required by the schema; an empty list is only rejected by
    // validation.
    @XmlElement(name = "DAC6Disclosures", required = true)
    protected List<DAC6DisclosureType> dac6Disclosures;
    // The placeholder document sets this to "3.02", as DataTest checks. A null omits the attribute
    // without failing marshalling.
    @XmlAttribute(name = "version", required = true)
    protected String version;

    public HeaderType getHeader() {
        return header;
    }

    public void setHeader(HeaderType value) {
        this.header = value;
    }

    public String getArrangementID() {
        return arrangementID;
    }

    public void setArrangementID(String value) {
        this.arrangementID = value;
    }

    // Lazily created live list, never null.
    public List<DAC6DisclosureType> getDAC6Disclosures() {
        if (dac6Disclosures == null) {
            dac6Disclosures = new ArrayList<DAC6DisclosureType>();
        }
        // There is no setter, so callers add and remove disclosures through this returned list.
        // Replacing the set means clearing and refilling it.
        return this.dac6Disclosures;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

}
