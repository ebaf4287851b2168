/*
 * Holds the roles list read back, with no setter.
 */
package com.mimetro.models.roles.response.allroles;

import java.util.List;

public class AllRolesResponse {

    private List<Role> roles;

    public List<Role> getRoles() {
        return roles;
    }
}
