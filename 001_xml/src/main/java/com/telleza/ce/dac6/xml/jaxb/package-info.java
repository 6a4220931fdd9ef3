/**
 * JAXB classes of the DAC6 document (Dac6XML_v3.02.xsd); every element is qualified with the DAC6
 * namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.telleza.ce.dac6.xml.jaxb;
