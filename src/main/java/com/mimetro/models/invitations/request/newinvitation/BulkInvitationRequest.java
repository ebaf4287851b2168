/*
 * Puts several Invitation entries in one body under invitations, which stays null until
 * setInvitations is called.
 */
package com.mimetro.models.invitations.request.newinvitation;

import java.util.List;

public class BulkInvitationRequest {

    private List<Invitation> invitations;

    public List<Invitation> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<Invitation> invitations) {
        this.invitations = invitations;
    }
}
