/*
 * JAXB binding for one DAC6 disclosure. Field access maps each field to the element or attribute
 * named in its annotation, and propOrder fixes the order in which elements are written. Three
 * elements are marked required and the rest are optional, and optional fields left null are
 * omitted when marshalling. The accessors only get and set fields, with no checks, so nothing here
 * stops a required field from staying null.
 */
package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DAC6Disclosure_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DAC6Disclosure_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DisclosureID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisclosureImportInstruction" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}DisclosureVersionEnum_Type"/>
 *         &lt;element name="Language" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}LanguageCode_Type" minOccurs="0"/>
 *         &lt;element name="Disclosing" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Discloser"/>
 *         &lt;element name="InitialDisclosureMA" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *         &lt;element name="RelevantTaxPayers" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}RelevantTaxpayers_Type" minOccurs="0"/>
 *         &lt;element name="Intermediaries" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Intermediaries_Type" minOccurs="0"/>
 *         &lt;element name="AffectedPersons" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}AffectedPersons_Type" minOccurs="0"/>
 *         &lt;element name="DisclosureInformation" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}DisclosureInformation_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="GDPRUpdated" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DAC6Disclosure_Type", propOrder = {
    "disclosureID",
    "disclosureImportInstruction",
    "language",
    "disclosing",
    "initialDisclosureMA",
    "relevantTaxPayers",
    "intermediaries",
    "affectedPersons",
    "disclosureInformation"
})
public class DAC6DisclosureType {

    // Required, along with DisclosureImportInstruction and Disclosing. It is a plain string with
    // no format checks in this class.
    @XmlElement(name = "DisclosureID", required = true)
    protected String disclosureID;
    // Required, and only values of DisclosureVersionEnumType can be assigned.
    @XmlElement(name = "DisclosureImportInstruction", required = true)
    protected DisclosureVersionEnumType disclosureImportInstruction;
    // Optional; when null, the Language element is left out on marshalling.
    @XmlElement(name = "Language")
    protected LanguageCodeType language;
    // Typed as Discloser, the subtype of DisclosingType that carries the ID and Liability fields.
    @XmlElement(name = "Disclosing", required = true)
    protected Discloser disclosing;
    // A primitive cannot be null, so this element is always written when marshalling, as false
    // unless set. An absent element leaves the Java default false, matching defaultValue.
    @XmlElement(name = "InitialDisclosureMA", defaultValue = "false")
    protected boolean initialDisclosureMA;
    // This and the next three sections are optional. Each one stays null, and is omitted, until a
    // setter assigns it.
    @XmlElement(name = "RelevantTaxPayers")
    protected RelevantTaxpayersType relevantTaxPayers;
    @XmlElement(name = "Intermediaries")
    protected IntermediariesType intermediaries;
    @XmlElement(name = "AffectedPersons")
    protected AffectedPersonsType affectedPersons;
    @XmlElement(name = "DisclosureInformation")
    protected DisclosureInformationType disclosureInformation;
    // Boxed so that null can mean the attribute is absent, as distinct from an explicit false.
    @XmlAttribute(name = "GDPRUpdated")
    protected Boolean gdprUpdated;

    public String getDisclosureID() {
        return disclosureID;
    }

    public void setDisclosureID(String disclosureID) {
        this.disclosureID = disclosureID;
    }

    public DisclosureVersionEnumType getDisclosureImportInstruction() {
        return disclosureImportInstruction;
    }

    public void setDisclosureImportInstruction(DisclosureVersionEnumType disclosureImportInstruction) {
        this.disclosureImportInstruction = disclosureImportInstruction;
    }

    public LanguageCodeType getLanguage() {
        return language;
    }

    public void setLanguage(LanguageCodeType language) {
        this.language = language;
    }

    public Discloser getDisclosing() {
        return disclosing;
    }

    // Stores the reference as given, so later changes to that Discloser object show up here.
    public void setDisclosing(Discloser disclosing) {
        this.disclosing = disclosing;
    }

    public boolean isInitialDisclosureMA() {
        return initialDisclosureMA;
    }

    public void setInitialDisclosureMA(boolean initialDisclosureMA) {
        this.initialDisclosureMA = initialDisclosureMA;
    }

    public RelevantTaxpayersType getRelevantTaxPayers() {
        return relevantTaxPayers;
    }

    public void setRelevantTaxPayers(RelevantTaxpayersType relevantTaxPayers) {
        this.relevantTaxPayers = relevantTaxPayers;
    }

    public IntermediariesType getIntermediaries() {
        return intermediaries;
    }

    public void setIntermediaries(IntermediariesType intermediaries) {
        this.intermediaries = intermediaries;
    }

    public AffectedPersonsType getAffectedPersons() {
        return affectedPersons;
    }

    public void setAffectedPersons(AffectedPersonsType affectedPersons) {
        this.affectedPersons = affectedPersons;
    }

    public DisclosureInformationType getDisclosureInformation() {
        return disclosureInformation;
    }

    public void setDisclosureInformation(DisclosureInformationType disclosureInformation) {
        this.disclosureInformation = disclosureInformation;
    }

    // Returns null when the attribute was absent, and unboxing that into a boolean throws
    // NullPointerException, so check for null first.
    public Boolean isGDPRUpdated() {
        return gdprUpdated;
    }

    // Passing null drops the attribute from the next marshalled output.
    public void setGDPRUpdated(Boolean value) {
        this.gdprUpdated = value;
    }

}
