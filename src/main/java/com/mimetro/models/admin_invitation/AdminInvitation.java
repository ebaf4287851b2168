package com.mimetro.models.admin_invitation;

public class AdminInvitation {
}
