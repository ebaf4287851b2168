package com.mimetro.models.users.response.user_cvs;

/**
 * One row of an invitations CSV upload and what became of it: error is null for a row that was
 * invited.
 */
public class UserCSVResponse {

    private String email;
    private String firstName;
    private String lastName;
    private String status;
    private String error;

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }
}
