package com.mimetro.models.admin_invitation;

import java.util.List;

/**
 * One invited admin user. The role ids start as null, which AdminInvitationActions fills with an
 * admin role before sending.
 */
public class AdminInvitation {

    private String email;
    private String firstName;
    private String lastName;
    private List<String> roleIds;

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

    public List<String> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }
}
