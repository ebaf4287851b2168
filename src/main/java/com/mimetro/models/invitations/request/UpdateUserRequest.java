/*
 * Plain getter and setter pairs carry the profile. Nothing is checked or given a default, so a
 * field never set stays null, and roles holds the very list passed in, so later changes to that
 * list show in the request.
 */
package com.mimetro.models.invitations.request;

import java.util.List;

/**
 * The new profile of an invited user.
 */
public class UpdateUserRequest {

    private String email;
    private String firstName;
    private String lastName;
    /**
     * Held as text, so a leading plus sign or zeros stay exactly as written.
     */
    private String phoneNumber;
    private List<String> roles;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
