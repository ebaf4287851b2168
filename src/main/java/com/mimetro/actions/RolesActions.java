/*
 * Wraps the role endpoints as Allure-reported test steps. Every call goes through the inherited
 * RequestEngine, and replies are deserialized into the class the caller names. Most methods send a
 * single request. getRoleByName scans the list from getAllRoles, and createRoleWithPermissions
 * chains create, read and permission update on a new role.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.roles.request.RolePermissionsIds;
import com.mimetro.models.roles.request.RoleRequest;
import com.mimetro.models.roles.response.RoleId;
import com.mimetro.models.roles.response.allroles.AllRolesResponse;
import com.mimetro.models.roles.response.allroles.Role;

import io.restassured.http.Header;
import io.restassured.response.Response;

import java.util.List;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class RolesActions extends BaseActionsClass {

    public RolesActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step
    public List<Role> getAllRoles(){
        // This overload takes the target class, so the engine returns a typed AllRolesResponse
        // directly and only its role list is kept.
        AllRolesResponse allRolesResponse = requestEngine.getRequest("/roles", AllRolesResponse.class);
        return allRolesResponse.getRoles();
    }

    @Attachment
    @Step
    public Response getRoles() {
        return requestEngine.getRequest("/roles");
    }

    @Attachment
    @Step("Get role by name(name: {0})")
    public Role getRoleByName(String name) {
        // Each call refetches the whole list and matches names with equals, so the match is exact
        // and case-sensitive and the first role in list order wins. When nothing matches,
        // including a null name, the method returns null.
        for (Role role : getAllRoles()) {
            if(role.getName().equals(name)) {
                return role;
            }
        }
        return null;
    }

    @Attachment
    @Step("Get role by id(roleId: {0})")
    public <T> T getRoleById(String roleId, Class<T> clazz) {
        return requestEngine.getRequest("/roles/{roleId}", roleId).as(clazz);
    }

    @Attachment
    @Step("Get role by id(roleId: {0}, detailed: {1}")
    public <T> T getRoleById(String roleId, Boolean detailed, Class<T> clazz) {
        // The flag is concatenated into the query as text, e.g. true gives details=true and a null
        // Boolean gives details=null.
        return requestEngine.getRequest("/roles/{roleId}?details="+detailed, roleId).as(clazz);
    }

    @Attachment
    @Step("Get role permissions by id(roleId: {0})")
    public <T> T getRolePermissionsById(String roleId, Class<T> clazz) {
        return requestEngine.getRequest("/roles/{roleId}/permissions", roleId).as(clazz);
    }

    @Attachment
    @Step("Create role(body: {0})")
    public <T> T createRole(RoleRequest body, Class<T> clazz) {
        return requestEngine.postRequest("/roles", body).as(clazz);
    }

    @Attachment
    @Step("Create role with incorrect solution(roleRequest: {0})")
    public ErrorMessage[] createRoleWithIncorrectSolution(RoleRequest roleRequest) {
        // Sends a solution header with the literal value incorrect plus a false argument to the
        // engine, and reads the reply as an ErrorMessage array rather than a single object.
        return requestEngine.postRequest("/roles", roleRequest, new Header("solution", "incorrect"), false).as(ErrorMessage[].class);
    }

    @Attachment
    @Step("Create role permissions(roleId: {0}, permissionId: {1}")
    public <T> T createRolePermissions(String roleId, String permissionId, Class<T> clazz){
        // Both ids go with the template holding {roleId} and {permissionId}, together with a
        // solution header set to PLATFORM.
        return requestEngine.postRequest("/roles/{roleId}/permissions/{permissionId}", roleId, permissionId, new Header("solution", "PLATFORM")).as(clazz);
    }

    @Attachment
    @Step("Create role with permissions(permissionsIds: {0})")
    public Role createRoleWithPermissions(RolePermissionsIds permissionsIds) {
        // The role is created from an empty RoleRequest and its returned id is used at once to
        // fetch the full Role. The update below needs that id, so this order cannot change.
        Role role  = getRoleById(createRole(new RoleRequest(), RoleId.class).getRoleId(), Role.class);
        // The MessageResponse is discarded, and the returned Role was read before this update, so
        // it does not show the permissions just set.
        updateRolePermissions(role.getId(), permissionsIds, MessageResponse.class);
        return role;
    }

    @Attachment
    @Step("Delete role(roleId: {0})")
    public <T> T deleteRole(String roleId, Class<T> clazz) {
        return requestEngine.deleteRequest("/roles/{roleId}", roleId).as(clazz);
    }

    @Attachment
    @Step("Delete role permissions(roleId {0}, permissionId: {1})")
    public <T> T deleteRolePermissions(String roleId, String permissionId, Class<T> clazz){
        return requestEngine.deleteRequest("/roles/{roleId}/permissions/{permissionId}", roleId, permissionId).as(clazz);
    }

    @Attachment
    @Step("Update role(roleId: {0}, roleRequest: {1})")
    public <T> T updateRole(String roleId, RoleRequest roleRequest, Class<T> clazz) {
        return requestEngine.putRequest("/roles/{roleId}", roleId, roleRequest).as(clazz);
    }

    @Attachment
    @Step("Update role permissions(roleId: {0}, rolePermissionsIds: {1})")
    public <T> T updateRolePermissions(String roleId, RolePermissionsIds rolePermissionsIds, Class<T> clazz) {
        return requestEngine.putRequest("/roles/{roleId}/permissions", roleId, rolePermissionsIds).as(clazz);
    }
}
