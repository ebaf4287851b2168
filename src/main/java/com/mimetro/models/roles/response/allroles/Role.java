package com.mimetro.models.roles.response.allroles;

public class Role {
}
