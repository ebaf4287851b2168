package com.mimetro.models.integration;

public class IntegrationRequest {
}
