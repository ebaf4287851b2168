/*
 * Creates a user without logging it in, then as the admin sets its account limit to 3, reads the
 * limit back through AdminUsersActions, and expects the unknown id "0" to give an error on
 * userMetadataId.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.users.request.newuser.UserSignupRequest;

import org.testng.annotations.Test;

import java.util.Map;

import static org.testng.Assert.assertEquals;

public class AdminUserProfilesActionsTest extends BaseTest {

    @Test
    public void adminChangesAUsersAccountLimit() {
        String userId = new AuthActions(new RequestEngine()).createNewUser(new UserSignupRequest()).getId();
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        AdminUserProfilesActions adminUserProfilesActions = new AdminUserProfilesActions(engine);
        // The quota goes as a plain map and the answer is mapped to a Map; only the read-back is
        // checked.
        adminUserProfilesActions.updateUserQuota(userId, Map.of("accountLimit", 3), Map.class);
        assertEquals(new AdminUsersActions(engine).getUserInfo(userId, Map.class).get("accountLimit"), 3);
        assertEquals(adminUserProfilesActions.updateUserQuota("0", Map.of("accountLimit", 3), ErrorMessage.class).getField(), "userMetadataId");
    }
}
