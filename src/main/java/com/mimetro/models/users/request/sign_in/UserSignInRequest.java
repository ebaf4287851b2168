package com.mimetro.models.users.request.sign_in;

public class UserSignInRequest {
}
