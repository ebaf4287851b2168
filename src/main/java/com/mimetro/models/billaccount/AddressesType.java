package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addressesType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 *  &lt;complexType name="addressesType">
 *    &lt;complexContent>
 *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        &lt;sequence>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}telecomAddress"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}emailAddress"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}postalAddress"/>
 *        &lt;/sequence>
 *      &lt;/restriction>
 *    &lt;/complexContent>
 *  &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressesType", propOrder = {"telecomAddress", "emailAddress", "postalAddress"})
public class AddressesType {

    // FIELD access makes JAXB read and write these fields directly, not the accessors. propOrder
    // fixes the element order, so a renamed field also needs propOrder changed, or building the
    // context fails.
    @XmlElement(required = true)
    protected TelecomAddressType telecomAddress;
    // required=true only marks these elements as mandatory in the schema; a new instance still
    // holds null for all three until the setters run.
    @XmlElement(required = true)
    protected EmailAddressType emailAddress;
    @XmlElement(required = true)
    protected PostalAddressType postalAddress;

    /**
     * Gets the value of the telecomAddress property.
     *
     * @return possible object is
     * {@link TelecomAddressType }
     */
    public TelecomAddressType getTelecomAddress() {
        return telecomAddress;
    }

    /**
     * Sets the value of the telecomAddress property.
     *
     * @param value allowed object is
     *              {@link TelecomAddressType }
     */
    public void setTelecomAddress(TelecomAddressType value) {
        // The reference is stored, not copied, so later changes to the passed object show up here.
        this.telecomAddress = value;
    }

    /**
     * Gets the value of the emailAddress property.
     *
     * @return possible object is
     * {@link EmailAddressType }
     */
    public EmailAddressType getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     *
     * @param value allowed object is
     *              {@link EmailAddressType }
     */
    public void setEmailAddress(EmailAddressType value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the postalAddress property.
     *
     * @return possible object is
     * {@link PostalAddressType }
     */
    public PostalAddressType getPostalAddress() {
        return postalAddress;
    }

    /**
     * Sets the value of the postalAddress property.
     *
     * @param value allowed object is
     *              {@link PostalAddressType }
     */
    public void setPostalAddress(PostalAddressType value) {
        this.postalAddress = value;
    }

}
