package com.mimetro.models.users.response.newuser;

public class UserSignupResponse {
}
