/*
 * Tests the admin user listings, each with a new admin login from asAdmin and users made through
 * newUser without logging in. The search and its CSV twin are filtered by email, and the
 * registration list by email and sign-up time in epoch milliseconds. The last two tests cover an
 * unknown user id and a plain user being refused with an Authorization error.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.admin_users.request.AdminUserRegistrationRequest;
import com.mimetro.models.admin_users.request.AdminUserSearchRequest;
import com.mimetro.models.users.request.newuser.UserSignupRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.models.users.response.getallusers.UsersClass;
import com.mimetro.models.users.response.newuser.UserSignupResponse;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

public class AdminUsersActionsTest extends BaseTest {

    private static AdminUsersActions asAdmin() {
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        return new AdminUsersActions(engine);
    }

    private static UserSignupResponse newUser() {
        return new AuthActions(new RequestEngine()).createNewUser(new UserSignupRequest());
    }

    @Test
    public void usersAsCsvAndAsSearchFilteredByEmail() {
        UserSignupResponse created = newUser();
        // A second user is made so the email filter has something to leave out.
        newUser();
        AdminUsersActions admin = asAdmin();
        AdminUserSearchRequest search = new AdminUserSearchRequest();
        search.setEmail(created.getEmail());

        UsersClass found = admin.searchUserList(search, UsersClass.class);
        assertEquals(found.getUsers().size(), 1);
        User user = found.getUserIdByEmail(created.getEmail());
        assertEquals(user.getId(), created.getId());
        // The search must not return the password.
        assertNull(user.getPassword());

        // CSV lines: a header and one row for the one match; the header is the assert's message if
        // the check fails.
        String[] csv = admin.getUserList(search).split("\n");
        assertEquals(csv.length, 2);
        assertTrue(csv[0].contains("email") && !csv[0].contains("password"), csv[0]);
        assertTrue(csv[1].contains(created.getEmail()));
    }

    @Test
    public void registrationsAsCsvAndAsSearchBoundedBySignUpDate() {
        // Millisecond stamps taken on both sides of the sign-up make a range that must contain it.
        long before = System.currentTimeMillis();
        UserSignupResponse created = newUser();
        long after = System.currentTimeMillis();
        AdminUsersActions admin = asAdmin();
        AdminUserRegistrationRequest request = new AdminUserRegistrationRequest();
        request.setEmail(created.getEmail());
        request.setDateFrom(before);
        request.setDateTo(after);
        assertEquals(admin.searchRegistrationList(request, UsersClass.class).getUsers().get(0).getId(), created.getId());
        assertTrue(admin.getRegistrationList(request).contains(created.getEmail()));

        // One past after starts the range beyond the sign-up, and later one before before ends it
        // earlier, each with the other end open, so the user falls out both times.
        request.setDateFrom(after + 1);
        request.setDateTo(null);
        assertTrue(admin.searchRegistrationList(request, UsersClass.class).getUsers().isEmpty());
        request.setDateFrom(null);
        request.setDateTo(before - 1);
        assertFalse(admin.getRegistrationList(request).contains(created.getEmail()));
    }

    @Test
    public void userInfoAndUnknownUser() {
        UserSignupResponse created = newUser();
        AdminUsersActions admin = asAdmin();
        UserSignupResponse info = admin.getUserInfo(created.getId(), UserSignupResponse.class);
        assertEquals(info.getEmail(), created.getEmail());
        assertEquals(info.getAccountName(), created.getAccountName());
        // An unknown id is answered with an error on userId.
        assertEquals(admin.getUserInfo("no-such-user", ErrorMessage.class).getField(), "userId");
    }

    @Test
    public void accountUsersAreRefused() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        AdminUsersActions actions = new AdminUsersActions(engine);
        // The admin calls go on a plain user's engine, so both are refused with the error on
        // Authorization.
        assertEquals(actions.searchUserList(new AdminUserSearchRequest(), ErrorMessage.class).getField(), "Authorization");
        assertEquals(actions.getUserInfo(newUser().getId(), ErrorMessage.class).getField(), "Authorization");
    }
}
