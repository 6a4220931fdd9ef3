package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisclosureInformation_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DisclosureInformation_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArrangementChart" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}ArrangementChart_Type" minOccurs="0"/>
 *         &lt;element name="ConcernedMSs" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}ConcernedMSs_Type" minOccurs="0"/>
 *         &lt;element name="CountryExemptions" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}CountryExemptions_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisclosureInformation_Type", propOrder = {
    "arrangementChart",
    "concernedMSs",
    "countryExemptions"
})
public class DisclosureInformationType {

    // All three are optional; null omits the element.
    @XmlElement(name = "ArrangementChart")
    protected ArrangementChartType arrangementChart;
    // Whatever order these are set in, they are written after ArrangementChart, as propOrder fixes
    // the sequence.
    @XmlElement(name = "ConcernedMSs")
    protected ConcernedMSsType concernedMSs;
    @XmlElement(name = "CountryExemptions")
    protected CountryExemptionsType countryExemptions;

    // This returns null when no chart was set or read, so callers must check before use.
    public ArrangementChartType getArrangementChart() {
        return arrangementChart;
    }

    public void setArrangementChart(ArrangementChartType value) {
        this.arrangementChart = value;
    }

    public ConcernedMSsType getConcernedMSs() {
        return concernedMSs;
    }

    public void setConcernedMSs(ConcernedMSsType value) {
        this.concernedMSs = value;
    }

    // Each getter returns the stored object itself. Changes made to it show in the next save
    // without calling the setter again.
    public CountryExemptionsType getCountryExemptions() {
        return countryExemptions;
    }

    public void setCountryExemptions(CountryExemptionsType value) {
        this.countryExemptions = value;
    }

}
