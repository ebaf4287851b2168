package com.mimetro.models.orders.response;

public class OrderDetailResponse {
}
