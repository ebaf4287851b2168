package com.mimetro.models.accounts;

public class Account {
}
