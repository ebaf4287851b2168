/*
 * Covers InvitationsActions. It tests inviting users with default, listed or single role ids, bulk
 * invites, validation errors, reading and updating an invited profile, re-sending and deleting an
 * invitation, and an invited user joining the inviter's account. invitations() logs a fresh user
 * in on a new engine for each test. token(email) reads the stored verification code through
 * MySQLConnector: a present code confirms a bulk invite, and a changed one shows a re-send.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.admin_invitation.Responses.ProfileResponse;
import com.mimetro.models.invitations.request.UpdateUserRequest;
import com.mimetro.models.invitations.request.newinvitation.BulkInvitationRequest;
import com.mimetro.models.invitations.request.newinvitation.Invitation;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.models.users.response.getallusers.UsersClass;
import com.mimetro.utils.MySQLConnector;
import com.mimetro.utils.StringUtils;

import io.restassured.response.Response;

import org.testng.annotations.Test;

import java.util.ArrayList;
import java.util.List;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertNotNull;

public class InvitationsActionsTest extends BaseTest {

    /**
     * Package-visible helper that reads the verification code stored for an email.
     */
    static String token(String email) {
        return MySQLConnector.getDbConnection().getVerificationCodeForNumber(email);
    }

    private static InvitationsActions invitations() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        return new InvitationsActions(engine);
    }

    /**
     * Returns the role ids of the first invitation in the response, as strings. Each invite here
     * sends a single invitation, so index 0 is that invitation.
     */
    private static List<Object> roleIds(Response response) {
        return response.jsonPath().getList("invitations[0].roleIds");
    }

    @Test
    public void usersAreInvitedWithKnownRolesAndWellFormedEmails() {
        InvitationsActions invitations = invitations();
        // With no roles given, the default is role 1. A list of roles keeps its order, and a
        // single id yields a one-element list.
        assertEquals(roleIds(invitations.inviteUser(StringUtils.generateEmail())), List.of("1"));
        assertEquals(roleIds(invitations.inviteUser(StringUtils.generateEmail(), new ArrayList<>(List.of("1", "2")))), List.of("1", "2"));
        assertEquals(roleIds(invitations.inviteUser(StringUtils.generateEmail(), "2")), List.of("2"));
        String email = StringUtils.generateEmail();
        BulkInvitationRequest bulk = new BulkInvitationRequest();
        bulk.setInvitations(List.of(new Invitation(email).withRoleIds(List.of("2"))));
        // The bulk response is not inspected; the stored code for the email is the only check that
        // the invite took effect.
        invitations.inviteUsers(bulk);
        assertNotNull(token(email));
        // Errors come back as an ErrorMessage array whose first entry names the field at fault:
        // email for a malformed address, and roleIds for unknown role 999.
        assertEquals(invitations.inviteUserWithErrors("not-an-email")[0].getField(), "email");
        assertEquals(invitations.inviteUserWithErrors(new Invitation(StringUtils.generateEmail())
                .withRoleIds(List.of("999")))[0].getField(), "roleIds");
    }

    @Test
    public void profileIsUpdatedUnderANewIdTokenResentAndDeleted() {
        InvitationsActions invitations = invitations();
        String email = StringUtils.generateEmail();
        String id = invitations.inviteUser(email).jsonPath().getString("invitations[0].id");
        assertEquals(invitations.getUserProfileBy(id, UpdateUserRequest.class).getEmail(), email);
        UpdateUserRequest update = new UpdateUserRequest();
        update.setEmail(StringUtils.generateEmail());
        update.setFirstName("Ann");
        update.setLastName("Lee");
        // Updating with a new email gives the invitation a new id. The profile is found under
        // newId with the new first name, while the old id now fails on invitationId, so later
        // calls use newId.
        String newId = invitations.updateInvitation(id, update, ProfileResponse.class).getId();
        assertEquals(invitations.getUserProfileBy(newId, UpdateUserRequest.class).getFirstName(), "Ann");
        assertEquals(invitations.getUserProfileBy(id, ErrorMessage.class).getField(), "invitationId");
        // The code is read for the updated email because the invitation now belongs to that
        // address. Re-sending must replace it.
        String oldToken = token(update.getEmail());
        invitations.sendNewInvitation(newId, MessageResponse.class);
        assertNotEquals(token(update.getEmail()), oldToken);
        assertEquals(invitations.deleteInvitation(newId, MessageResponse.class).getMessage(), "Deleted");
    }

    @Test
    public void invitedUserJoinsTheInvitingAccount() {
        RequestEngine engine = new RequestEngine();
        // The invited User must appear in the inviter's /users list. After logging in on its own
        // engine, the invited user must see the inviter in that same list, showing that both share
        // the account.
        User inviter = loggedInUser(engine);
        String email = StringUtils.generateEmail();
        User user = new InvitationsActions(engine).inviteUserToAccount(email);
        assertEquals(engine.getRequest("/users", UsersClass.class).getUserIdByEmail(email).getId(), user.getId());
        RequestEngine invitedEngine = new RequestEngine();
        new AuthActions(invitedEngine).loginToAccount(user);
        assertNotNull(invitedEngine.getRequest("/users", UsersClass.class).getUserIdByEmail(inviter.getEmail()));
    }
}
