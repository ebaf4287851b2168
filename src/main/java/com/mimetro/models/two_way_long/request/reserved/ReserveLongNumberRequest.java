package com.mimetro.models.two_way_long.request.reserved;

public class ReserveLongNumberRequest {
}
