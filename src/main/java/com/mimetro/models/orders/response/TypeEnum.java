package com.mimetro.models.orders.response;

public enum TypeEnum {
}
