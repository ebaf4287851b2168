package com.mimetro.models.accounts.response;

public class SandboxNumberEntityClass {
}
