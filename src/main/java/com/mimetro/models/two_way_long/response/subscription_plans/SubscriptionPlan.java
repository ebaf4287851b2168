package com.mimetro.models.two_way_long.response.subscription_plans;

public class SubscriptionPlan {
}
