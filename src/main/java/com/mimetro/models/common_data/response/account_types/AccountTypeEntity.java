package com.mimetro.models.common_data.response.account_types;

public class AccountTypeEntity {
}
