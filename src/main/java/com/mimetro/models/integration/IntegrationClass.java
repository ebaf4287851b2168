package com.mimetro.models.integration;

public class IntegrationClass {
}
