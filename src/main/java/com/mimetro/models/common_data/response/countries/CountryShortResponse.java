package com.mimetro.models.common_data.response.countries;

public class CountryShortResponse {
}
