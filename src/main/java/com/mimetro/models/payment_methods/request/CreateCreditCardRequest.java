package com.mimetro.models.payment_methods.request;

import com.mimetro.models.accounts.request.billing_info.BillingInfoRequest;

import java.time.Year;

/**
 * A test credit card for TRACT, held by the person and at the address of the given billing info,
 * and tied to the account by the reference token. Jackson writes it through the getters.
 */
public class CreateCreditCardRequest {

    private String firstName;
    private String lastName;
    private String email;
    private String addressLine1;
    private String city;
    private String state;
    private String zipCode;
    private Integer countryId;
    /**
     * A test Visa number that passes the Luhn check; the card expires in December three years on.
     */
    private String cardNumber = "4111111111111111";
    private String expirationMonth = "12";
    private String expirationYear = String.valueOf(Year.now().getValue() + 3);
    private String referenceToken;

    public CreateCreditCardRequest(BillingInfoRequest billingInfo, String referenceToken) {
        this.firstName = billingInfo.getFirstName();
        this.lastName = billingInfo.getLastName();
        this.email = billingInfo.getEmail();
        this.addressLine1 = billingInfo.getAddressLine1();
        this.city = billingInfo.getCity();
        this.state = billingInfo.getState();
        this.zipCode = billingInfo.getZipCode();
        this.countryId = billingInfo.getCountryId();
        this.referenceToken = referenceToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getReferenceToken() {
        return referenceToken;
    }
}
