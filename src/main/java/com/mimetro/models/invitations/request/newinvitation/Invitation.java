/*
 * One invited email with optional role ids; withRoleIds sets the list and returns this, so it
 * chains straight off the constructor.
 */
package com.mimetro.models.invitations.request.newinvitation;

import java.util.List;

public class Invitation {

    private String email;
    private List<String> roleIds;

    public Invitation(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }

    public Invitation withRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
        return this;
    }
}
