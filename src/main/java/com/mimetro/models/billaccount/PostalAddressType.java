package com.mimetro.models.billaccount;

public class PostalAddressType {
}
