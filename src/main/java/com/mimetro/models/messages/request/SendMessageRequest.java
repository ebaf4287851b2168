package com.mimetro.models.messages.request;

public class SendMessageRequest {
}
