package com.mimetro.models.roles.response.allroles;

public class AllRolesResponse {
}
