package com.mimetro.models.two_way.request;

public class TwoWayRequest {
}
