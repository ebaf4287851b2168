/*
 * Plain holder of the company's e-mail, phone and website as Strings. None of them is checked for
 * format, and each stays null until its setter is called.
 */
package com.mimetro.models.accounts.request.account_profile;

/**
 * How the company itself is reached. The response reads the same shape.
 */
public class CompanyContactInfoRequest {

    private String email;
    private String phone;
    private String website;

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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
