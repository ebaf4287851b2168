package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for customFieldValuesType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 *  &lt;complexType name="customFieldValuesType">
 *    &lt;simpleContent>
 *      &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *        &lt;attribute name="elementCount" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *        &lt;attribute name="pageNumber" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *        &lt;attribute name="pageSize" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *        &lt;attribute name="totalElements" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *        &lt;attribute name="totalPages" type="{http://www.w3.org/2001/XMLSchema}byte" />
 *      &lt;/extension>
 *    &lt;/simpleContent>
 *  &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customFieldValuesType", propOrder = {"value"})
public class CustomFieldValuesType {

    // @XmlValue maps the element's text content. JAXB forbids element properties on such a class,
    // so only attributes may be added alongside it.
    @XmlValue
    protected String value;
    // These five counts are XML bytes with range -128 to 127. Casting 200 to byte gives -56, so
    // larger counts cannot be held.
    @XmlAttribute(name = "elementCount")
    protected Byte elementCount;
    @XmlAttribute(name = "pageNumber")
    protected Byte pageNumber;
    @XmlAttribute(name = "pageSize")
    protected Byte pageSize;
    @XmlAttribute(name = "totalElements")
    protected Byte totalElements;
    @XmlAttribute(name = "totalPages")
    protected Byte totalPages;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        // Returns null until text is set or unmarshalled.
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
     * Gets the value of the elementCount property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getElementCount() {
        return elementCount;
    }

    /**
     * Sets the value of the elementCount property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setElementCount(Byte value) {
        // elementCount is never checked against pageSize or totalElements; any byte value, or
        // null, is stored as given.
        this.elementCount = value;
    }

    /**
     * Gets the value of the pageNumber property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the value of the pageNumber property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setPageNumber(Byte value) {
        this.pageNumber = value;
    }

    /**
     * Gets the value of the pageSize property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getPageSize() {
        return pageSize;
    }

    /**
     * Sets the value of the pageSize property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setPageSize(Byte value) {
        this.pageSize = value;
    }

    /**
     * Gets the value of the totalElements property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getTotalElements() {
        return totalElements;
    }

    /**
     * Sets the value of the totalElements property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setTotalElements(Byte value) {
        this.totalElements = value;
    }

    /**
     * Gets the value of the totalPages property.
     *
     * @return possible object is
     * {@link Byte }
     */
    public Byte getTotalPages() {
        return totalPages;
    }

    /**
     * Sets the value of the totalPages property.
     *
     * @param value allowed object is
     *              {@link Byte }
     */
    public void setTotalPages(Byte value) {
        this.totalPages = value;
    }

}
