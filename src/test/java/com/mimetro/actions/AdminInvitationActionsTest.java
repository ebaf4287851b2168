/*
 * Tests the admin invitation flow, each test using a new admin login from adminInvitations.
 * invitation builds a request with a fixed first and last name and no roles set, and token, from
 * InvitationsActionsTest, reads the current invite token for an email. The tests go from inviting
 * to finding the user id, reissuing the token and signing up; then check the default role and
 * field errors; then put profiles that each answer with a new id; then import users from CSV files
 * with and without a header row.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_invitation.AdminInvitation;
import com.mimetro.models.admin_invitation.InvitationsClass;
import com.mimetro.models.admin_invitation.Requests.ProfileRequest;
import com.mimetro.models.admin_invitation.Requests.SignUpRequest;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.models.users.response.user_cvs.UserCSVResponse;
import com.mimetro.utils.StringUtils;

import org.testng.annotations.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertNotNull;
import static com.mimetro.actions.InvitationsActionsTest.token;

public class AdminInvitationActionsTest extends BaseTest {

    private static AdminInvitationActions adminInvitations() {
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        return new AdminInvitationActions(engine);
    }

    /**
     * roleIds is left unset, so the server fills in the default role, "1" as the next tests
     * expect.
     */
    private static AdminInvitation invitation(String email) {
        AdminInvitation invitation = new AdminInvitation();
        invitation.setEmail(email);
        invitation.setFirstName("Ann");
        invitation.setLastName("Lee");
        return invitation;
    }

    @Test
    public void invitedAdminUserIsFoundReInvitedAndSignsUp() {
        AdminInvitationActions actions = adminInvitations();
        String email = StringUtils.generateEmail();
        assertEquals(actions.inviteAdminUser(invitation(email)).getStatusCode(), 201);
        String id = actions.getUserId(email);
        assertEquals(actions.getUserProfile(id).jsonPath().getString("email"), email);
        // The token is read before and after re-sending; the two must differ, and only the new one
        // is used to find the user and sign up.
        String oldToken = token(email);
        actions.putSendNewInvitationToken(id);
        String newToken = token(email);
        assertNotEquals(newToken, oldToken);
        assertEquals(actions.getUserDetailsByInviteToken(newToken).jsonPath().getString("id"), id);
        // The sign-up answer holds no password, so the one just chosen is set on the User before
        // it is used to log in and get a token.
        User user = actions.postSignUpUserFromInvitation(newToken, new SignUpRequest("Pass-1234")).as(User.class);
        user.setPassword("Pass-1234");
        assertNotNull(new AuthActions(new RequestEngine()).getListOfAccountsWithToken(user).getToken());
    }

    @Test
    public void inviteFillsOnlyMissingRolesAndInvalidFieldsAreErrors() {
        AdminInvitationActions actions = adminInvitations();
        InvitationsClass made = actions.inviteAdminUser(invitation(StringUtils.generateEmail()), InvitationsClass.class);
        // An unset roleIds gets role "1", while an explicit empty list is an error on roleIds, so
        // only a missing list is filled in.
        assertEquals(made.getInvitations().get(0).getRoleIds(), List.of("1"));
        AdminInvitation noRoles = invitation(StringUtils.generateEmail());
        noRoles.setRoleIds(List.of());
        assertEquals(actions.inviteAdminUserWithInvalidField(noRoles)[0].getField(), "roleIds");
        assertEquals(actions.inviteAdminUserWithInvalidField(invitation("bad-email"))[0].getField(), "email");
    }

    @Test
    public void profileIsFilledPutUnderNewIdsRefusedIncompleteAndDeleted() {
        AdminInvitationActions actions = adminInvitations();
        String email = StringUtils.generateEmail();
        actions.inviteAdminUser(invitation(email));
        String id = actions.getUserId(email);
        // Each profile put answers with a new id; after two puts the first id is refused with an
        // error on invitationId, while the latest still has role "1".
        String secondId = actions.putUserProfileById(id, new ProfileRequest()).jsonPath().getString("id");
        String thirdId = actions.putUserProfileByIdAndGetNewId(secondId, new ProfileRequest()).getId();
        assertEquals(actions.getUserProfileErrorMessage(id).getField(), "invitationId");
        assertEquals(actions.getUserProfile(thirdId).jsonPath().getList("roles"), List.of("1"));
        ProfileRequest incomplete = new ProfileRequest();
        incomplete.setFirstName("Ann");
        // A profile with only a first name is refused, with the first error on email.
        assertEquals(actions.putIncorrectUserProfileById(thirdId, incomplete)[0].getField(), "email");
        assertEquals(actions.deleteInvitation(thirdId).getMessage(), "Deleted");
    }

    @Test
    public void usersAreInvitedFromCsvWithAndWithoutHeader() throws Exception {
        AdminInvitationActions actions = adminInvitations();
        String email = StringUtils.generateEmail();
        File file = File.createTempFile("invitations", ".csv");
        file.deleteOnExit();
        // With a header the columns are matched by name, so the order lastName;email;firstName
        // still works; the bad email in the second row gives that row an error without stopping
        // the first.
        Files.writeString(file.toPath(), "lastName;email;firstName\nLee;" + email + ";Ann\nRay;bad;Bob\n");
        UserCSVResponse[] rows = actions.postInviteUserUseCsvFile(true, ";", file);
        assertEquals(rows[0].getFirstName(), "Ann");
        assertNotNull(rows[1].getError());
        assertNotNull(actions.getUserId(email));
        // Without a header the columns are read in the fixed order email, first name, last name; a
        // row one column short makes the whole file invalid, with the error on file.
        Files.writeString(file.toPath(), email + ",Ann,Lee\n");
        assertEquals(actions.postInviteUserUseCsvFile(false, ",", file)[0].getEmail(), email);
        Files.writeString(file.toPath(), email + ",Ann\n");
        assertEquals(actions.postInvalidInviteUserUseCsvFile(false, ",", file).getField(), "file");
    }
}
