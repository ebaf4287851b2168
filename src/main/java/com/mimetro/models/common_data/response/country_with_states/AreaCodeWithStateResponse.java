package com.mimetro.models.common_data.response.country_with_states;

public class AreaCodeWithStateResponse {
}
