package com.mimetro.models.accounts.request.billing_info;

public class AddressInfoRequest {
}
