package com.mimetro.models.two_way_short.request;

public class AddShortNumberToOrderRequest {
}
