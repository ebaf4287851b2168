package com.mimetro.models.two_way_long.response.subscription_plans.enums;

/**
 * How often a subscription plan is charged. The name() text is what the API sends.
 */
public enum RecurrencePeriodEnum {
    MONTH,
    QUARTER,
    YEAR
}
