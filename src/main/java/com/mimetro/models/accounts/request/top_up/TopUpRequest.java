package com.mimetro.models.accounts.request.top_up;

public class TopUpRequest {
}
