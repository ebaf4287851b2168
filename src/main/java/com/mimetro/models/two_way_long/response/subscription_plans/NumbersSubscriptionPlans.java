package com.mimetro.models.two_way_long.response.subscription_plans;

import java.util.ArrayList;

/**
 * The subscription plans answered for the numbers asked: the body is a JSON array with one entry
 * per number.
 */
public class NumbersSubscriptionPlans extends ArrayList<NumbersSubscriptionPlan> {

    /**
     * Throws NoSuchElementException when no entry has this number id.
     */
    public NumbersSubscriptionPlan getSubscriptionPlansByPhoneId(String phoneId) {
        return this.stream()
                .filter(p -> phoneId.equals(p.getNumberId()))
                .findFirst().get();
    }
}
