package com.telleza.ce.dac6.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrangementChart_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrangementChart_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;group ref="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}rtpType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrangementChart_Type", propOrder = {
    "id",
    "ownership",
    "investAmount",
    "otherInfo",
    "listChilds"
})
public class ArrangementChartType {

    // Required node identity; propOrder fixes the output sequence ID, Ownership, InvestAmount,
    // OtherInfo, ListChilds.
    @XmlElement(name = "ID", required = true)
    protected PersonOrOrganisationType id;
    // Optional; a null Integer omits the element.
    @XmlElement(name = "Ownership")
    protected Integer ownership;
    @XmlElement(name = "InvestAmount")
    protected AmountType investAmount;
    // Repeatable multilingual text; no setter is provided, so callers fill it through
    // getOtherInfo().
    @XmlElement(name = "OtherInfo")
    protected List<StringMin1Max4000WithLangType> otherInfo;
    // Optional wrapper for child nodes; the type refers back to itself, so the chart forms a tree
    // of any depth.
    @XmlElement(name = "ListChilds")
    protected ArrangementChartType.ListChilds listChilds;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link PersonOrOrganisationType }
     *     
     */
    public PersonOrOrganisationType getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonOrOrganisationType }
     *     
     */
    public void setID(PersonOrOrganisationType value) {
        this.id = value;
    }

    /**
     * Gets the value of the ownership property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOwnership() {
        return ownership;
    }

    /**
     * Sets the value of the ownership property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOwnership(Integer value) {
        this.ownership = value;
    }

    /**
     * Gets the value of the investAmount property.
     * 
     * @return
     *     possible object is
     *     {@link AmountType }
     *     
     */
    public AmountType getInvestAmount() {
        return investAmount;
    }

    /**
     * Sets the value of the investAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link AmountType }
     *     
     */
    public void setInvestAmount(AmountType value) {
        this.investAmount = value;
    }

    /**
     * Gets the value of the otherInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherInfo property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getOtherInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link StringMin1Max4000WithLangType }
     * 
     * 
     * @return
     *     The value of the otherInfo property.
     */
    public List<StringMin1Max4000WithLangType> getOtherInfo() {
        if (otherInfo == null) {
            otherInfo = new ArrayList<StringMin1Max4000WithLangType>();
        }
        return this.otherInfo;
    }

    /**
     * Gets the value of the listChilds property.
     * 
     * @return
     *     possible object is
     *     {@link ArrangementChartType.ListChilds }
     *     
     */
    public ArrangementChartType.ListChilds getListChilds() {
        return listChilds;
    }

    /**
     * Sets the value of the listChilds property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrangementChartType.ListChilds }
     *     
     */
    public void setListChilds(ArrangementChartType.ListChilds value) {
        this.listChilds = value;
    }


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
     *         &lt;element name="ChildRTP" type="{urn:ec.europa.eu:taxud:fiscalis:dac6:types:v1}ArrangementChart_Type" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "childRTP"
    })
    public static class ListChilds {

        // The schema requires at least one ChildRTP; an empty list inside a non-null ListChilds
        // fails validation, so leave listChilds null when there are no children.
        @XmlElement(name = "ChildRTP", required = true)
        protected List<ArrangementChartType> childRTP;

        /**
         * Gets the value of the childRTP property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the childRTP property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getChildRTP().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ArrangementChartType }
         * 
         * 
         * @return
         *     The value of the childRTP property.
         */
        public List<ArrangementChartType> getChildRTP() {
            if (childRTP == null) {
                childRTP = new ArrayList<ArrangementChartType>();
            }
            return this.childRTP;
        }

    }

}
