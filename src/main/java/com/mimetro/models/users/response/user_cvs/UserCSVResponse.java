package com.mimetro.models.users.response.user_cvs;

public class UserCSVResponse {
}
