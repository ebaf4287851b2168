package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for emailAddressType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 *  &lt;complexType name="emailAddressType">
 *    &lt;simpleContent>
 *      &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *        &lt;attribute name="eid" type="{http://www.w3.org/2001/XMLSchema}short" />
 *        &lt;attribute name="email" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="purpose" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="queryScope" type="{http://www.w3.org/2001/XMLSchema}string" />
 *      &lt;/extension>
 *    &lt;/simpleContent>
 *  &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailAddressType", propOrder = {"value"})
public class EmailAddressType {

    // @XmlValue holds the element's text content. With it present, JAXB allows only attributes on
    // this class, never child elements.
    @XmlValue
    protected String value;
    // eid is an XML short with range -32768 to 32767; when the attribute is absent it reads as
    // null.
    @XmlAttribute(name = "eid")
    protected Short eid;
    // The email attribute and the text content are separate values. Nothing keeps them in step or
    // checks the address format.
    @XmlAttribute(name = "email")
    protected String email;
    @XmlAttribute(name = "purpose")
    protected String purpose;
    @XmlAttribute(name = "queryScope")
    protected String queryScope;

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
     * Gets the value of the email property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmail(String value) {
        // Passing null leaves the attribute out of the marshalled output.
        this.email = value;
    }

    /**
     * Gets the value of the purpose property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPurpose(String value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the queryScope property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getQueryScope() {
        return queryScope;
    }

    /**
     * Sets the value of the queryScope property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setQueryScope(String value) {
        this.queryScope = value;
    }

}
