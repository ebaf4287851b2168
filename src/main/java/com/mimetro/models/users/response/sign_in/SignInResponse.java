package com.mimetro.models.users.response.sign_in;

public class SignInResponse {
}
