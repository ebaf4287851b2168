/*
 * Builds a role body that is ready to send as soon as it is constructed, and any field can then be
 * overwritten through its setter to try other values.
 */
package com.mimetro.models.roles.request;

import com.mimetro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoleRequest {

    private String name;
    private String description;
    private String solution;
    private List<String> permissionsIds;

    /**
     * A complete role: a random name and description, the "PLATFORM" solution and the single
     * permission id "create-integration".
     */
    public RoleRequest() {
        // Name and description are fixed prefixes followed by whatever generateRandomString(8)
        // returns.
        this.name = "RoleName-" + StringUtils.generateRandomString(8);
        this.description = "Description-" + StringUtils.generateRandomString(8);
        this.solution = "PLATFORM";
        // A mutable ArrayList, so more permission ids can be added to the list that
        // getPermissionsIds returns, while setPermissionsIds replaces the list outright.
        this.permissionsIds = new ArrayList<>();
        this.permissionsIds.add("create-integration");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public List<String> getPermissionsIds() {
        return permissionsIds;
    }

    public void setPermissionsIds(List<String> permissionsIds) {
        this.permissionsIds = permissionsIds;
    }
}
