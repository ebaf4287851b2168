package com.mimetro.models.admin_invitation.Responses;

/**
 * The answer to updating an invited profile: the invitation's new id.
 */
public class ProfileResponse {

    private String id;

    public String getId() {
        return id;
    }
}
