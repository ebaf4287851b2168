package com.mimetro.models.common_data.response.country_phones;

public class PhoneCodesResponse {
}
