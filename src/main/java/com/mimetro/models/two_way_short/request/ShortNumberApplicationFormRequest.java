/*
 * Carries the five form fields with no setters, so the values the constructor generates are the
 * only ones an instance can hold.
 */
package com.mimetro.models.two_way_short.request;

import com.mimetro.utils.StringUtils;

/**
 * Application form for a short code. The no-argument form is complete, filled with random test
 * data.
 */
public class ShortNumberApplicationFormRequest {

    private String companyName;
    private String contactName;
    private String email;
    private String phoneNumber;
    private String description;

    public ShortNumberApplicationFormRequest() {
        this.companyName = "Company " + StringUtils.generateRandomString(8);
        this.contactName = "Contact " + StringUtils.generateRandomString(8);
        // The e-mail comes whole from generateEmail, not from a fixed prefix plus random text like
        // the other fields.
        this.email = StringUtils.generateEmail();
        // Fixed prefix 44 followed by the text of generateRandomIntegerString(10), so the number
        // has 12 characters if that returns ten digits.
        this.phoneNumber = "44" + StringUtils.generateRandomIntegerString(10);
        this.description = "Use case " + StringUtils.generateRandomString(20);
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDescription() {
        return description;
    }
}
