package com.mimetro.models.orders.request;

public class OrderConfirmationRequest {
}
