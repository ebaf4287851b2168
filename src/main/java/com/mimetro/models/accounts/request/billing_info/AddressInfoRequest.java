/*
 * Address request body with two constructors. The empty one is for callers that set fields one by
 * one; the other fills every field except state with random text for the given country id.
 */
package com.mimetro.models.accounts.request.billing_info;

import com.mimetro.utils.StringUtils;

public class AddressInfoRequest {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    private Integer countryId;

    /**
     * An empty address.
     */
    public AddressInfoRequest() {
    }

    /**
     * A random street address in the given country. The state is left unset, since its values
     * depend on the country.
     */
    public AddressInfoRequest(Integer countryId) {
        // With digits "42" and letters "abcdef", this gives "42 Street abcdef".
        this.addressLine1 = StringUtils.generateRandomIntegerString(2) + " Street " + StringUtils.generateRandomString(6);
        this.addressLine2 = "Office " + StringUtils.generateRandomIntegerString(3);
        this.city = "City" + StringUtils.generateRandomString(6);
        this.zipCode = StringUtils.generateRandomIntegerString(5);
        // Stored as given; a null country id is kept as null.
        this.countryId = countryId;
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
}
