/*
 * Drives the admin invitation flow: inviting users with an admin role, reading, updating and
 * re-sending invitation profiles and tokens, accepting an invitation by token, deleting one, and
 * bulk-inviting from a CSV upload. Role ids come from getAdminRoleID, which asks RolesActions for
 * every role on each call, so each invite or auto-filled profile costs an extra request. Profiles
 * without an email are filled with generated data before sending. Methods either return the raw
 * Response or deserialize into success, ErrorMessage or ErrorMessage[] models for negative tests.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.admin_invitation.AdminInvitation;
import com.mimetro.models.admin_invitation.InvitationsClass;
import com.mimetro.models.admin_invitation.Requests.ProfileRequest;
import com.mimetro.models.admin_invitation.Requests.SignUpRequest;
import com.mimetro.models.admin_invitation.Responses.ProfileResponse;
import com.mimetro.models.users.response.getallusers.UsersClass;
import com.mimetro.models.users.response.user_cvs.UserCSVResponse;
import com.mimetro.utils.StringUtils;

import io.restassured.http.Header;
import io.restassured.response.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdminInvitationActions extends BaseActionsClass{

    AdminUsersActions adminUserActions;

    public AdminInvitationActions(RequestEngine engine) {
        super(engine);
    }

    /**
     * Takes the first role whose getAdmin() is true; get() throws NoSuchElementException when there
     * is none. confUserProfile uses it too.
     */
    private ArrayList<String> getAdminRoleID(){
        RolesActions rolesActions = new RolesActions(requestEngine);
        ArrayList<String> roleIds = new ArrayList<>();
        roleIds.add(rolesActions.getAllRoles().stream().filter(role -> role.getAdmin()).findFirst().get().getId());
        return roleIds;
    }

    public Response inviteAdminUser(AdminInvitation adminInvitation){
        // This overload always replaces any role ids already on the invitation with the admin
        // role. The overloads below set the admin role only when roleIds is null.
        adminInvitation.setRoleIds(getAdminRoleID());
       // The invitation is wrapped in an InvitationsClass through addInvitation before posting.
       return requestEngine.postRequest("/admin/invitations",
                new InvitationsClass().addInvitation(adminInvitation));
    }

    public <T> T inviteAdminUser(AdminInvitation adminInvitation, Class<T> clazz){
        // A caller-supplied role list, including an empty one, is sent as is; only null triggers
        // the admin-role lookup.
        if(adminInvitation.getRoleIds()== null) {
            adminInvitation.setRoleIds(getAdminRoleID());
        }
        Response response = requestEngine.postRequest("/admin/invitations",
                new InvitationsClass().addInvitation(adminInvitation));
        return response.as(clazz);
    }

    public ErrorMessage[] inviteAdminUserWithInvalidField(AdminInvitation adminInvitation){
        if(adminInvitation.getRoleIds()== null) {
            adminInvitation.setRoleIds(getAdminRoleID());
        }
        Response response = requestEngine.postRequest("/admin/invitations",
                new InvitationsClass().addInvitation(adminInvitation));
        // Reads the body as an array, so the response is expected to be a JSON list of error
        // messages.
        return response.as(ErrorMessage[].class);
    }

    public String getUserId(String email){
        // Reads /users through the class-taking getRequest overload and returns the id of the
        // entry getUserIdByEmail picks for this email.
        return requestEngine.getRequest("/users", UsersClass.class)
                .getUserIdByEmail(email).getId();
    }

    public MessageResponse deleteInvitation(String id){
        // The id is concatenated into the path rather than filled into a template placeholder.
        return requestEngine
                .deleteRequest("/admin/invitations/"+id)
                .as(MessageResponse.class);
    }

    public Response getUserProfile(String id){
        return requestEngine.getRequest(
                "/admin/invitations/{invitationId}/profile", id);
    }

    public ErrorMessage getUserProfileErrorMessage(String id){
        return requestEngine.getRequest(
                "/admin/invitations/{invitationId}/profile", id)
                .as(ErrorMessage.class);
    }

    public Response putUserProfileById(String id, ProfileRequest newProfile){
        // A null email is the trigger for auto-filling: confUserProfile then overwrites name,
        // phone and roles too, discarding any values the caller set. When an email is present, the
        // request is sent unchanged.
        if(newProfile.getEmail() == null) {
            newProfile = confUserProfile(newProfile);
        }
        return requestEngine.putRequest(
                "/admin/invitations/{invitationId}/profile", id, newProfile);
    }

    public ProfileResponse putUserProfileByIdAndGetNewId(String id, ProfileRequest newProfile){
        if(newProfile.getEmail() == null) {
            newProfile = confUserProfile(newProfile);
        }
        return requestEngine.putRequest(
                "/admin/invitations/{invitationId}/profile", id, newProfile)
                .as(ProfileResponse.class);
    }

    public ErrorMessage[] putIncorrectUserProfileById(String id, ProfileRequest newProfile){
        // Sent without the null-email auto-fill, so an incomplete profile reaches the server
        // exactly as built.
        return requestEngine.putRequest(
                "/admin/invitations/{invitationId}/profile", id, newProfile).as(ErrorMessage[].class);
    }

    public Response putSendNewInvitationToken(String id){
        // An empty Header array is passed as the body argument of the templated putRequest
        // overload.
        Header[] body = {};
        return requestEngine.putRequest(
                "/admin/invitations/{invitationId}/token", id, body);
    }

    public Response getUserDetailsByInviteToken(String token){
        return requestEngine.getRequest("/admin/invitations/{invitationToken}", token);
    }

    public Response postSignUpUserFromInvitation(String token, SignUpRequest body){
        return requestEngine.postRequest("/admin/invitations/{invitationToken}/accepted", token, body);
    }

    private ProfileRequest confUserProfile(ProfileRequest newProfile){
        List<String> roles = getAdminRoleID();
        // The names become "FirstName-" and "LastName-" each followed by an eight-character random
        // string, and the phone is "+" followed by the string generateRandomIntegerString(10)
        // returns. The same object is mutated and returned.
        newProfile.setEmail(StringUtils.generateEmail());
        newProfile.setFirstName("FirstName-"+StringUtils.generateRandomString(8));
        newProfile.setLastName("LastName-"+StringUtils.generateRandomString(8));
        newProfile.setPhoneNumber("+"+StringUtils.generateRandomIntegerString(10));
        newProfile.setRoles(roles);
        return newProfile;
    }

    public UserCSVResponse[] postInviteUserUseCsvFile(boolean firstRowHeader, String fieldSeparator, File csvFile){
        // The header flag and field separator are passed with the file to the engine's multipart
        // post; this path is /invitations/csv, without the /admin prefix.
        return requestEngine.postRequestWithMultiPart("/invitations/csv", firstRowHeader, fieldSeparator, csvFile)
                .as(UserCSVResponse[].class);
    }

    public ErrorMessage postInvalidInviteUserUseCsvFile(boolean firstRowHeader, String fieldSeparator, File csvFile){
        return requestEngine.postRequestWithMultiPart("/invitations/csv", firstRowHeader, fieldSeparator, csvFile)
                .as(ErrorMessage.class);
    }
}
