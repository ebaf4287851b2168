/*
 * Flat request body of a billing contact and address, plus the currency. The no-argument
 * constructor fills every field, with random text where values vary and fixed values for state,
 * country and currency, so a new instance can be sent unchanged. Each setter overwrites one field
 * and leaves the rest as generated.
 */
package com.mimetro.models.accounts.request.billing_info;

import com.mimetro.utils.StringUtils;

/**
 * The account's billing contact and address. The same data later makes the credit card request,
 * so the fields are kept flat.
 */
public class BillingInfoRequest {

    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    private Integer countryId;
    private String currency;

    /**
     * Complete random billing info for a person in the United Kingdom (country id 1), billed in
     * GBP.
     */
    public BillingInfoRequest() {
        this.firstName = "First" + StringUtils.generateRandomString(6);
        this.lastName = "Last" + StringUtils.generateRandomString(6);
        this.email = StringUtils.generateEmail();
        // Same shape as SandboxNumberRequest's random number: "+447" followed by nine digits.
        this.phone = "+447" + StringUtils.generateRandomIntegerString(9);
        this.addressLine1 = StringUtils.generateRandomIntegerString(2) + " Street " + StringUtils.generateRandomString(6);
        // "Flat " with two digits, unlike AddressInfoRequest's "Office " with three.
        this.addressLine2 = "Flat " + StringUtils.generateRandomIntegerString(2);
        this.city = "City" + StringUtils.generateRandomString(6);
        // A fixed value; changing countryId with a setter does not change it.
        this.state = "England";
        // With the digit 3, this gives "SW1A 3AA".
        this.zipCode = "SW1A " + StringUtils.generateRandomIntegerString(1) + "AA";
        // Country id, state and currency are set together here; a setter changes only its own
        // field.
        this.countryId = 1;
        this.currency = "GBP";
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
