package com.mimetro.models.admin_users.request;

public class AdminUserSearchRequest {
}
