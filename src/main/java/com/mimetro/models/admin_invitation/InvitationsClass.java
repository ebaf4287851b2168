/*
 * Wraps a list of admin invitations that starts empty. addInvitation appends one and returns this,
 * so calls can be chained.
 */
package com.mimetro.models.admin_invitation;

import java.util.ArrayList;

public class InvitationsClass {
    private ArrayList<AdminInvitation> invitations = new ArrayList<AdminInvitation>();


    public ArrayList<AdminInvitation> getInvitations() {
        return invitations;
    }

    /**
     * Stores the given list itself, so later addInvitation calls add to that same list.
     */
    public void setInvitations(ArrayList<AdminInvitation> invitations) {
        this.invitations = invitations;
    }

    public InvitationsClass addInvitation(AdminInvitation adminInvitation){
        this.invitations.add(adminInvitation);
        return this;
    }
}
