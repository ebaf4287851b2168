package com.mimetro.models.payment_methods.request;

public class CreateCreditCardRequest {
}
