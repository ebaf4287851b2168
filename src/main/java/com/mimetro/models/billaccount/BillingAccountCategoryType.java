package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for billingAccountCategoryType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 *  &lt;complexType name="billingAccountCategoryType">
 *    &lt;simpleContent>
 *      &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *        &lt;attribute name="eid" type="{http://www.w3.org/2001/XMLSchema}short" />
 *        &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *      &lt;/extension>
 *    &lt;/simpleContent>
 *  &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "billingAccountCategoryType", propOrder = {"value"})
public class BillingAccountCategoryType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "eid")
    protected Short eid;
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the eid property.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getEid() {
        return eid;
    }

    /**
     * Sets the value of the eid property.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setEid(Short value) {
        this.eid = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

}
