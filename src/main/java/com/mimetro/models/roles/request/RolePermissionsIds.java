/*
 * Holds a list of permission id strings. Each constructor fills it differently, and the setter and
 * with-method replace the list reference.
 */
package com.mimetro.models.roles.request;

import java.util.ArrayList;
import java.util.List;

public class RolePermissionsIds {


    private List<String> permissionsIds = new ArrayList<>();

    /**
     * The default is one entry, "create-integration", not an empty list.
     */
    public RolePermissionsIds(){
        this.permissionsIds.add("create-integration");
    }

    /**
     * Adds the given name to the initial empty ArrayList, giving a one-element list.
     */
    public RolePermissionsIds(String permissionName){
        this.permissionsIds.add(permissionName);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show here.
     */
    public RolePermissionsIds(List<String> permissionsIds){
        this.permissionsIds = permissionsIds;
    }

    public List<String> getPermissionsIds() {
        return permissionsIds;
    }

    public void setPermissionsIds(List<String> permissionsIds) {
        this.permissionsIds = permissionsIds;
    }

    public RolePermissionsIds withPermissionsIds(List<String> permissionsIds) {
        this.permissionsIds = permissionsIds;
        return this;
    }


}
