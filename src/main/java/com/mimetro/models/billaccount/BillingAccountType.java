package com.mimetro.models.billaccount;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for billingAccountType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 *  &lt;complexType name="billingAccountType">
 *    &lt;complexContent>
 *      &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        &lt;sequence>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}dailyBillCycle"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}person"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}billingAccountCategory"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}services"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}pendingCharges"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}customFieldValues"/>
 *          &lt;element ref="{http://www.tractbilling.com/billing/1_30/domain}paymentTerm"/>
 *        &lt;/sequence>
 *        &lt;attribute name="accountNum" type="{http://www.w3.org/2001/XMLSchema}short" />
 *        &lt;attribute name="automaticRecurringPayment" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="balance" type="{http://www.w3.org/2001/XMLSchema}float" />
 *        &lt;attribute name="billType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="currencyType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="eid" type="{http://www.w3.org/2001/XMLSchema}short" />
 *        &lt;attribute name="nextInvoiceDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *        &lt;attribute name="pendingChargesTotal" type="{http://www.w3.org/2001/XMLSchema}float" />
 *        &lt;attribute name="queryScope" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *        &lt;attribute name="status" type="{http://www.w3.org/2001/XMLSchema}string" />
 *        &lt;attribute name="taxExempt" type="{http://www.w3.org/2001/XMLSchema}string" />
 *      &lt;/restriction>
 *    &lt;/complexContent>
 *  &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "billingAccountType", propOrder = {"dailyBillCycle", "person", "billingAccountCategory", "services", "pendingCharges", "customFieldValues", "paymentTerm"})
public class BillingAccountType {

    // FIELD access binds these fields directly, and propOrder lists the seven elements in schema
    // order. Renaming a field without updating propOrder makes JAXB context creation fail.
    @XmlElement(required = true)
    protected DailyBillCycleType dailyBillCycle;
    @XmlElement(required = true)
    protected PersonType person;
    // required=true marks each element as mandatory in the schema only; nothing here fills them,
    // so they stay null until set.
    @XmlElement(required = true)
    protected BillingAccountCategoryType billingAccountCategory;
    @XmlElement(required = true)
    protected ServicesType services;
    @XmlElement(required = true)
    protected PendingChargesType pendingCharges;
    @XmlElement(required = true)
    protected CustomFieldValuesType customFieldValues;
    @XmlElement(required = true)
    protected PaymentTermType paymentTerm;
    // Attributes are boxed, so an absent attribute reads as null, and a null field is left out
    // when marshalled. accountNum is an XML short, range -32768 to 32767, so 40000 cannot be held.
    @XmlAttribute(name = "accountNum")
    protected Short accountNum;
    // automaticRecurringPayment, billType, currencyType, status and taxExempt are free text; no
    // set of allowed values is checked here.
    @XmlAttribute(name = "automaticRecurringPayment")
    protected String automaticRecurringPayment;
    // Float keeps only about seven significant digits, so 16777217 is stored as 16777216. Exact
    // comparisons of balances can therefore be off.
    @XmlAttribute(name = "balance")
    protected Float balance;
    @XmlAttribute(name = "billType")
    protected String billType;
    @XmlAttribute(name = "currencyType")
    protected String currencyType;
    // eid has the same short range as accountNum, -32768 to 32767.
    @XmlAttribute(name = "eid")
    protected Short eid;
    // dateTime keeps whatever time zone offset the input carried. A value without an offset has an
    // undefined zone, so compare such values with care.
    @XmlAttribute(name = "nextInvoiceDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nextInvoiceDate;
    // This total has the same float precision limits as balance and is never recomputed from
    // pendingCharges here.
    @XmlAttribute(name = "pendingChargesTotal")
    protected Float pendingChargesTotal;
    @XmlAttribute(name = "queryScope")
    protected String queryScope;
    // No order between startDate and nextInvoiceDate is enforced; either one may be null.
    @XmlAttribute(name = "startDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar startDate;
    @XmlAttribute(name = "status")
    protected String status;
    @XmlAttribute(name = "taxExempt")
    protected String taxExempt;

    /**
     * Gets the value of the dailyBillCycle property.
     *
     * @return possible object is
     * {@link DailyBillCycleType }
     */
    public DailyBillCycleType getDailyBillCycle() {
        return dailyBillCycle;
    }

    /**
     * Sets the value of the dailyBillCycle property.
     *
     * @param value allowed object is
     *              {@link DailyBillCycleType }
     */
    public void setDailyBillCycle(DailyBillCycleType value) {
        this.dailyBillCycle = value;
    }

    /**
     * Gets the value of the person property.
     *
     * @return possible object is
     * {@link PersonType }
     */
    public PersonType getPerson() {
        return person;
    }

    /**
     * Sets the value of the person property.
     *
     * @param value allowed object is
     *              {@link PersonType }
     */
    public void setPerson(PersonType value) {
        this.person = value;
    }

    /**
     * Gets the value of the billingAccountCategory property.
     *
     * @return possible object is
     * {@link BillingAccountCategoryType }
     */
    public BillingAccountCategoryType getBillingAccountCategory() {
        return billingAccountCategory;
    }

    /**
     * Sets the value of the billingAccountCategory property.
     *
     * @param value allowed object is
     *              {@link BillingAccountCategoryType }
     */
    public void setBillingAccountCategory(BillingAccountCategoryType value) {
        this.billingAccountCategory = value;
    }

    /**
     * Gets the value of the services property.
     *
     * @return possible object is
     * {@link ServicesType }
     */
    public ServicesType getServices() {
        return services;
    }

    /**
     * Sets the value of the services property.
     *
     * @param value allowed object is
     *              {@link ServicesType }
     */
    public void setServices(ServicesType value) {
        this.services = value;
    }

    /**
     * Gets the value of the pendingCharges property.
     *
     * @return possible object is
     * {@link PendingChargesType }
     */
    public PendingChargesType getPendingCharges() {
        return pendingCharges;
    }

    /**
     * Sets the value of the pendingCharges property.
     *
     * @param value allowed object is
     *              {@link PendingChargesType }
     */
    public void setPendingCharges(PendingChargesType value) {
        this.pendingCharges = value;
    }

    /**
     * Gets the value of the customFieldValues property.
     *
     * @return possible object is
     * {@link CustomFieldValuesType }
     */
    public CustomFieldValuesType getCustomFieldValues() {
        return customFieldValues;
    }

    /**
     * Sets the value of the customFieldValues property.
     *
     * @param value allowed object is
     *              {@link CustomFieldValuesType }
     */
    public void setCustomFieldValues(CustomFieldValuesType value) {
        this.customFieldValues = value;
    }

    /**
     * Gets the value of the paymentTerm property.
     *
     * @return possible object is
     * {@link PaymentTermType }
     */
    public PaymentTermType getPaymentTerm() {
        return paymentTerm;
    }

    /**
     * Sets the value of the paymentTerm property.
     *
     * @param value allowed object is
     *              {@link PaymentTermType }
     */
    public void setPaymentTerm(PaymentTermType value) {
        this.paymentTerm = value;
    }

    /**
     * Gets the value of the accountNum property.
     *
     * @return possible object is
     * {@link Short }
     */
    public Short getAccountNum() {
        // Returns null when the attribute was absent, and unboxing that null into a short throws
        // NullPointerException.
        return accountNum;
    }

    /**
     * Sets the value of the accountNum property.
     *
     * @param value allowed object is
     *              {@link Short }
     */
    public void setAccountNum(Short value) {
        // Passing null removes the attribute from marshalled output.
        this.accountNum = value;
    }

    /**
     * Gets the value of the automaticRecurringPayment property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAutomaticRecurringPayment() {
        return automaticRecurringPayment;
    }

    /**
     * Sets the value of the automaticRecurringPayment property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAutomaticRecurringPayment(String value) {
        this.automaticRecurringPayment = value;
    }

    /**
     * Gets the value of the balance property.
     *
     * @return possible object is
     * {@link Float }
     */
    public Float getBalance() {
        // May be null; unboxing it directly into a float throws NullPointerException.
        return balance;
    }

    /**
     * Sets the value of the balance property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setBalance(Float value) {
        this.balance = value;
    }

    /**
     * Gets the value of the billType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBillType() {
        return billType;
    }

    /**
     * Sets the value of the billType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBillType(String value) {
        this.billType = value;
    }

    /**
     * Gets the value of the currencyType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * Sets the value of the currencyType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCurrencyType(String value) {
        this.currencyType = value;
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
     * Gets the value of the nextInvoiceDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getNextInvoiceDate() {
        // Returns the stored calendar itself, which is mutable, so changing it changes this object
        // too.
        return nextInvoiceDate;
    }

    /**
     * Sets the value of the nextInvoiceDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setNextInvoiceDate(XMLGregorianCalendar value) {
        this.nextInvoiceDate = value;
    }

    /**
     * Gets the value of the pendingChargesTotal property.
     *
     * @return possible object is
     * {@link Float }
     */
    public Float getPendingChargesTotal() {
        return pendingChargesTotal;
    }

    /**
     * Sets the value of the pendingChargesTotal property.
     *
     * @param value allowed object is
     *              {@link Float }
     */
    public void setPendingChargesTotal(Float value) {
        this.pendingChargesTotal = value;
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
     * Gets the value of the startDate property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the taxExempt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTaxExempt() {
        return taxExempt;
    }

    /**
     * Sets the value of the taxExempt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTaxExempt(String value) {
        this.taxExempt = value;
    }

}
