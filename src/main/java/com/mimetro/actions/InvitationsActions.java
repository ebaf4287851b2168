/*
 * Wraps the invitation endpoints as Allure-reported steps and sends each request through the
 * RequestEngine inherited from BaseActionsClass. Each invite builds a BulkInvitationRequest
 * holding one Invitation and posts it to /invitations. The email-only overload first fetches the
 * "admin" role id through RolesActions. Typed methods map the reply body with as(clazz), so the
 * caller chooses a success model or ErrorMessage[]. inviteUserToAccount sends an invite and then
 * calls UserActions.acceptInvitation for the same email, so the invite comes first.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.invitations.request.UpdateUserRequest;
import com.mimetro.models.invitations.request.newinvitation.BulkInvitationRequest;
import com.mimetro.models.invitations.request.newinvitation.Invitation;
import com.mimetro.models.users.response.getallusers.User;

import io.restassured.http.Header;
import io.restassured.response.Response;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class InvitationsActions extends BaseActionsClass {

    /**
     * Both helpers are built in the constructor on the same RequestEngine; they look up the admin
     * role id and accept invitations.
     */
    RolesActions rolesActions;
    UserActions userActions;

    public InvitationsActions(RequestEngine requestEngine) {
        super(requestEngine);
        rolesActions = new RolesActions(requestEngine);
        userActions = new UserActions(requestEngine);
    }

    /**
     * Gives the invitation one role, the id of the role named "admin", which a separate request
     * fetches before the post. The raw Response is returned so callers can check the status or map
     * the body.
     */
    @Attachment
    @Step("Invite user(email: {0})")
    public Response inviteUser(String email) {
        BulkInvitationRequest bulkInvitationRequest = new BulkInvitationRequest();
        ArrayList<Invitation> invitations = new ArrayList<>();
        invitations.add(new Invitation(email).withRoleIds(new ArrayList<String>() {{
            add(rolesActions.getRoleByName("admin").getId());
        }}));
        bulkInvitationRequest.setInvitations(invitations);
        return requestEngine.postRequest("/invitations", bulkInvitationRequest);
    }

    @Attachment
    @Step("Invite user(email: {0}, rolesIds: {1})")
    public Response inviteUser(String email, ArrayList<String> rolesIds) {
        BulkInvitationRequest bulkInvitationRequest = new BulkInvitationRequest();
        ArrayList<Invitation> invitations = new ArrayList<>();
        invitations.add(new Invitation(email).withRoleIds(rolesIds));
        bulkInvitationRequest.setInvitations(invitations);
        return requestEngine.postRequest("/invitations", bulkInvitationRequest);
    }

    /**
     * Wraps the single id in a list and delegates, so single-role and multi-role invites send the
     * same body shape.
     */
    @Attachment
    @Step("Invite user(email: {0}, rolesId: {1})")
    public Response inviteUser(String email, String rolesId) {
        ArrayList<String> rolesIds = new ArrayList<String>() {{
            add(rolesId);
        }};
        return inviteUser(email, rolesIds);
    }

    /**
     * For expected rejections: the body is mapped straight to an ErrorMessage array, so a reply of
     * any other shape fails at mapping.
     */
    @Attachment
    @Step("Invite user with errors(invitationRequest: {0})")
    public ErrorMessage[] inviteUserWithErrors(Invitation invitationRequest) {
        BulkInvitationRequest bulkInvitationRequest = new BulkInvitationRequest();
        ArrayList<Invitation> invitations = new ArrayList<>();
        invitations.add(invitationRequest);
        bulkInvitationRequest.setInvitations(invitations);
        return requestEngine.postRequest("/invitations", bulkInvitationRequest).as(ErrorMessage[].class);
    }

    /**
     * Goes through the admin-role invite, so the request still carries the admin role id.
     */
    @Attachment
    @Step("Invite user with errors(email: {0})")
    public ErrorMessage[] inviteUserWithErrors(String email) {
        return inviteUser(email).as(ErrorMessage[].class);
    }

    @Attachment
    @Step("Get user profile by(invitationId: {0})")
    public <T> T getUserProfileBy(String invitationId, Class<T> clazz) {
        return requestEngine.getRequest("/invitations/{invitationId}/profile", invitationId).as(clazz);
    }

    @Attachment
    @Step("Delete invitation(invitationId: {0})")
    public <T> T deleteInvitation(String invitationId, Class<T> clazz) {
        return requestEngine.deleteRequest("/invitations/{invitationId}", invitationId).as(clazz);
    }

    /**
     * Overwrites the roles on the caller's UpdateUserRequest with a list holding only the admin
     * role id before the PUT, so any roles the caller set are replaced in that object as well.
     */
    @Attachment
    @Step("Update invitation(invitationId: {0}, updateUser: {1})")
    public <T> T updateInvitation(String invitationId, UpdateUserRequest updateUser, Class<T> clazz) {
        List<String> roleIds = new ArrayList<>();
        roleIds.add(rolesActions.getRoleByName("admin").getId());
        updateUser.setRoles(roleIds);
        return requestEngine.putRequest("/invitations/{invitationId}/profile", invitationId, updateUser).as(clazz);
    }

    @Attachment
    @Step("Send new invitation(invitationId: {0})")
    public <T> T sendNewInvitation(String invitationId, Class<T> clazz) {
        return requestEngine.putRequest("/invitations/{invitationId}/token", invitationId, new Header[]{}).as(clazz);
    }

    /**
     * The invite response is not checked; acceptance runs right after it, and its User result is
     * returned.
     */
    @Attachment
    @Step("Invite user to account(email: {0})")
    public User inviteUserToAccount(String email) {
        inviteUser(email);
        return userActions.acceptInvitation(email);
    }

    /**
     * Posts a bulk request built by the caller and discards the response.
     */
    public void inviteUsers(BulkInvitationRequest bulkInvitationRequest) {
        requestEngine.postRequest("/invitations", bulkInvitationRequest);
    }

}
