/*
 * Declares string-based accessors for a user's registration and modified dates, account, name,
 * contact and billing location. It also covers two amount-and-currency pairs, a raw pair and a
 * display pair, with each currency held as a String rather than the Currency enum. Amounts are
 * boxed Doubles, so they can be null.
 */
package com.mimetro.models.admin_purchase_reports;

public interface IUserProperties {

    /**
     * Every class inherits these three Object methods, so redeclaring them adds no obligation and
     * only lists them in the contract.
     */
    int hashCode();

    boolean equals(Object object);

    String toString();

    String getRegistrationDate();

    void setRegistrationDate(String registrationDate);

    String getModifiedDate();

    void setModifiedDate(String modifiedDate);

    String getAccountName();

    void setAccountName(String accountName);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    String getUserName();

    void setUserName(String userName);

    String getContactNumber();

    void setContactNumber(String contactNumber);

    String getBillingCountry();

    void setBillingCountry(String billingCountry);

    String getBillingRegion();

    void setBillingRegion(String billingRegion);

    Double getAmount();

    void setAmount(Double amount);

    String getCurrency();

    void setCurrency(String currency);

    Double getDisplayAmount();

    void setDisplayAmount(Double displayAmount);

    String getDisplayCurrency();

    void setDisplayCurrency(String displayCurrency);
}
