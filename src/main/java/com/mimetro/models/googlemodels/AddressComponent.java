package com.mimetro.models.googlemodels;

public class AddressComponent {
}
