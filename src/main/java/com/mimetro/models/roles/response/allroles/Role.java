package com.mimetro.models.roles.response.allroles;

import java.util.List;

public class Role {

    private String id;
    private String name;
    private String description;
    private String solution;
    /**
     * Boxed, so a role whose answer has no admin flag reads as null.
     */
    private Boolean admin;
    /**
     * Answered only when the role is read with details.
     */
    private List<String> permissions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSolution() {
        return solution;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
