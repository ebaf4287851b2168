package com.mimetro.models.roles.request;

public class RoleRequest {
}
