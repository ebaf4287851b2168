/*
 * Address as read from a response. Every field is null when the JSON leaves it out.
 */
package com.mimetro.models.accounts.response.account_profile;

/**
 * An address as answered: like AddressInfoRequest, but the country comes as its id and name.
 */
public class AddressInfoResponse {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    /**
     * To check it against a request, compare getCountry().getId() with
     * AddressInfoRequest.getCountryId(). An absent country leaves getCountry() null.
     */
    private IdNameResponseInteger country;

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

    public IdNameResponseInteger getCountry() {
        return country;
    }

    public void setCountry(IdNameResponseInteger country) {
        this.country = country;
    }
}
