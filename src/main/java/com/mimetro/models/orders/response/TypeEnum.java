package com.mimetro.models.orders.response;

/**
 * Kind of a two-way number. The name() text is what the API sends and takes as a type.
 */
public enum TypeEnum {
    LONG_NUMBER,
    SHORT_NUMBER
}
