package com.mimetro.models.invitations.request.newinvitation;

public class BulkInvitationRequest {
}
