package com.mimetro.models.two_way_long.response.subscription_plans.enums;

public enum RecurrencePeriodEnum {
}
