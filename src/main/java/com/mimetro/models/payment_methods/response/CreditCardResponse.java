package com.mimetro.models.payment_methods.response;

public class CreditCardResponse {
}
