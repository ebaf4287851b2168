package com.mimetro.models.accounts.response.account_profile;

public class AddressInfoResponse {
}
