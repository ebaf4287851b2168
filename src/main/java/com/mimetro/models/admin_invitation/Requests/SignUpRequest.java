package com.mimetro.models.admin_invitation.Requests;

public class SignUpRequest {
}
