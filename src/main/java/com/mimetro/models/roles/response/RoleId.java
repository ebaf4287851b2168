package com.mimetro.models.roles.response;

/**
 * The answer to creating a role: the new role's id.
 */
public class RoleId {

    private String roleId;

    public String getRoleId() {
        return roleId;
    }
}
