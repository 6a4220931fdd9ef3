package com.telleza.ce.dac6.xml.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Discloser.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Discloser">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}Disclosing_Type"/>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Discloser")
public class Discloser
    extends DisclosingType
{


}
