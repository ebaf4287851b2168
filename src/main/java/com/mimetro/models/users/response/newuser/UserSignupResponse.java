/*
 * Holds the created user's id, e-mail, names and account name; these are the request's fields
 * minus the password, plus the id, so a test can compare them field by field.
 */
package com.mimetro.models.users.response.newuser;

/**
 * The user that sign-up created.
 */
public class UserSignupResponse {

    /**
     * The one field the sign-up request does not carry.
     */
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String accountName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
