package com.mimetro.models.users.request.newuser;

public class UserSignupRequest {
}
