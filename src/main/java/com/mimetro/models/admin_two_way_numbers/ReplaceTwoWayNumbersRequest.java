package com.mimetro.models.admin_two_way_numbers;

public class ReplaceTwoWayNumbersRequest {
}
