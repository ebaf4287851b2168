package com.mimetro.models.admin_invitation.Responses;

public class ProfileResponse {
}
