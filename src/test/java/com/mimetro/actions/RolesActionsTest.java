/*
 * Exercises role actions through a logged-in RequestEngine: listing and finding the two starting
 * roles, reading a role with and without its permissions, creating, updating and deleting a role,
 * and adding, removing and replacing its permissions. Each test gets its actions from
 * rolesActions, which logs a user into a new engine. Every assertion rests on the responses of
 * earlier calls in the same test.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.roles.request.RolePermissionsIds;
import com.mimetro.models.roles.request.RoleRequest;
import com.mimetro.models.roles.response.RoleId;
import com.mimetro.models.roles.response.allroles.Role;

import org.testng.annotations.Test;

import java.util.List;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

public class RolesActionsTest extends BaseTest {

    /**
     * Each call builds and logs in a new engine. roleIsCreatedUpdatedAndDeletedInItsAccountOnly
     * calls it a second time to look the renamed role up through a separate session.
     */
    private static RolesActions rolesActions() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        return new RolesActions(engine);
    }

    @Test
    public void startingRolesAreListedFoundByNameAndReadWithDetails() {
        RolesActions rolesActions = rolesActions();
        assertEquals(rolesActions.getRoles().jsonPath().getList("roles.name"), List.of("admin", "user"));
        Role admin = rolesActions.getRoleByName("admin");
        assertTrue(admin.getAdmin());
        assertNull(rolesActions.getRoleByName("no-such-role"));
        // Without the details flag the role comes back with no permissions list at all (null, not
        // empty). Passing true fills the list, and the admin role's list must then hold
        // manage-users.
        assertNull(rolesActions.getRoleById(admin.getId(), Role.class).getPermissions());
        assertTrue(rolesActions.getRoleById(admin.getId(), true, Role.class).getPermissions().contains("manage-users"));
    }

    @Test
    public void roleIsCreatedUpdatedAndDeletedInItsAccountOnly() {
        RolesActions rolesActions = rolesActions();
        String roleId = rolesActions.createRole(new RoleRequest(), RoleId.class).getRoleId();
        RoleRequest update = new RoleRequest();
        assertEquals(rolesActions.updateRole(roleId, update, Role.class).getName(), update.getName());
        // Three is the two starting roles seen in the first test plus the one just created, so the
        // update must not have added a fourth.
        assertEquals(rolesActions.getAllRoles().size(), 3);
        // A second session from rolesActions() must not find the renamed role by name.
        assertNull(rolesActions().getRoleByName(update.getName()));
        assertEquals(rolesActions.deleteRole(roleId, MessageResponse.class).getMessage(), "Deleted");
        // Once the role is deleted, reading its id yields an error naming the roleId field instead
        // of a role.
        assertEquals(rolesActions.getRoleById(roleId, ErrorMessage.class).getField(), "roleId");
        assertEquals(rolesActions.createRoleWithIncorrectSolution(new RoleRequest())[0].getField(), "solution");
    }

    @Test
    public void permissionsAreSetAddedRemovedAndReplaced() {
        RolesActions rolesActions = rolesActions();
        Role role = rolesActions.createRoleWithPermissions(new RolePermissionsIds("send-message"));
        String id = role.getId();
        // Additions append, so the list read back keeps send-message first and view-reports after
        // it.
        rolesActions.createRolePermissions(id, "view-reports", MessageResponse.class);
        assertEquals(rolesActions.getRolePermissionsById(id, RolePermissionsIds.class).getPermissionsIds(),
                List.of("send-message", "view-reports"));
        rolesActions.deleteRolePermissions(id, "send-message", MessageResponse.class);
        assertEquals(rolesActions.getRolePermissionsById(id, RolePermissionsIds.class).getPermissionsIds(), List.of("view-reports"));
        // An unknown permission id is refused on the permissionId field.
        assertEquals(rolesActions.createRolePermissions(id, "no-such", ErrorMessage.class).getField(), "permissionId");
        // Update replaces rather than merges: after a default RolePermissionsIds is sent,
        // view-reports is gone and only create-integration must remain.
        rolesActions.updateRolePermissions(id, new RolePermissionsIds(), MessageResponse.class);
        assertEquals(rolesActions.getRoleById(id, true, Role.class).getPermissions(), List.of("create-integration"));
    }
}
