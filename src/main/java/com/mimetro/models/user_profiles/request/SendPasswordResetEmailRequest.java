package com.mimetro.models.user_profiles.request;

public class SendPasswordResetEmailRequest {
}
