/*
 * Plain request body with a person's first and last name, e-mail and phone. No constructor fills
 * it, so every field is null until a setter runs.
 */
package com.mimetro.models.accounts.request.billing_info;

/**
 * A person to contact. The profile response reads the same shape.
 */
public class ContactInfoRequest {

    private String firstName;
    private String lastName;
    private String email;
    /**
     * Kept as text, so a leading '+' and the country code are preserved.
     */
    private String phone;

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
}
