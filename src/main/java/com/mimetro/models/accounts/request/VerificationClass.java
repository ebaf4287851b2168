package com.mimetro.models.accounts.request;

public class VerificationClass {
}
