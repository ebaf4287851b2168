package com.mimetro.models.invitations.request;

public class UpdateUserRequest {
}
