package com.mimetro.models.admin_accounts;

public class AdminAccountsTwoWayRequest {
}
