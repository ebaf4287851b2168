package com.mimetro.models.accounts.request.display_currency;

public class CurrencyRequest {
}
