package com.mimetro.models.subscriptions.request;

public class SubscriptionsAutorenewRequest {
}
