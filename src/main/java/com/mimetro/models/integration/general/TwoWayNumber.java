package com.mimetro.models.integration.general;

public class TwoWayNumber {
}
