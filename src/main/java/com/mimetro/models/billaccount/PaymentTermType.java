package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for paymentTermType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 *  &lt;complexType name="paymentTermType">
 *    &lt;simpleContent>
 *      &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *        &lt;attribute name="eid" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *        &lt;attribute name="graceDays" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *        &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="queryScope" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="termDays" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *      &lt;/extension>
 *    &lt;/simpleContent>
 *  &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentTermType", propOrder = {"value"})
public class PaymentTermType {

    // @XmlValue maps the element's text content. JAXB forbids element properties on such a class,
    // so only attributes may be added.
    @XmlValue
    protected String value;
    // eid, graceDays and termDays are XML bytes with range -128 to 127. A 180-day term cast to
    // byte becomes -76.
    @XmlAttribute(name = "eid")
    protected Byte eid;
    // No rule ties graceDays to termDays here; either may be null, zero or negative.
    @XmlAttribute(name = "graceDays")
    protected Byte graceDays;
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "queryScope")
    protected String queryScope;
    @XmlAttribute(name = "termDays")
    protected Byte termDays;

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
     * {@link Byte }
     */
    public Byte getEid() {
        return eid;
    }

    /**
     * Sets the value of the eid property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setEid(Byte value) {
        this.eid = value;
    }

    /**
     * Gets the value of the graceDays property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getGraceDays() {
        // Null means the attribute was absent, and unboxing it into a byte throws
        // NullPointerException.
        return graceDays;
    }

    /**
     * Sets the value of the graceDays property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setGraceDays(Byte value) {
        this.graceDays = value;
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

    /**
     * Gets the value of the termDays property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getTermDays() {
        return termDays;
    }

    /**
     * Sets the value of the termDays property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setTermDays(Byte value) {
        this.termDays = value;
    }

}
