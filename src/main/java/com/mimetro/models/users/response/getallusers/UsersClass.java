package com.mimetro.models.users.response.getallusers;

public class UsersClass {
}
