package com.mimetro.models.accounts.request.account_profile;

public class AccountProfileRequest {
}
