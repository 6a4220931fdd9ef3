package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for StringMin1Max4000WithLang_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StringMin1Max4000WithLang_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1>StringMin1Max4000_Type">
 *       &lt;attribute name="language" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}LanguageCode_Type" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringMin1Max4000WithLang_Type", propOrder = {
    "value"
})
public class StringMin1Max4000WithLangType {

    // 1 to 4000 characters; the length is not checked here, only by schema validation.
    @XmlValue
    protected String value;
    // Optional; null omits the attribute.
    @XmlAttribute(name = "language")
    protected LanguageCodeType language;

    public String getValue() {
        return value;
    }

    // An empty string is accepted here but breaks the one-character minimum once the document is
    // validated.
    public void setValue(String value) {
        this.value = value;
    }

    // This is null when the language attribute was absent from a loaded document.
    public LanguageCodeType getLanguage() {
        return language;
    }

    public void setLanguage(LanguageCodeType value) {
        this.language = value;
    }

}
