package com.mimetro.models.roles.response;

public class RoleId {
}
