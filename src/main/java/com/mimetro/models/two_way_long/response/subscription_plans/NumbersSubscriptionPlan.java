/*
 * Holds one number's id and its plans, and picks one of those plans by recurrence period.
 */
package com.mimetro.models.two_way_long.response.subscription_plans;

import com.mimetro.models.two_way_long.response.subscription_plans.enums.RecurrencePeriodEnum;

import java.util.List;

/**
 * The subscription plans that one number can be bought on.
 */
public class NumbersSubscriptionPlan {

    private String numberId;
    private List<SubscriptionPlan> subscriptionPlans;

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public List<SubscriptionPlan> getSubscriptionPlans() {
        return subscriptionPlans;
    }

    public void setSubscriptionPlans(List<SubscriptionPlan> subscriptionPlans) {
        this.subscriptionPlans = subscriptionPlans;
    }

    /**
     * Throws NoSuchElementException when no plan has this recurrence period.
     */
    public SubscriptionPlan getSuscriptionPlanByRecurencePeriod(RecurrencePeriodEnum recurrencePeriod) {
        // Takes the first plan in list order whose period matches, so plans [YEAR, MONTH, MONTH]
        // asked for MONTH give the second entry; a null plan list throws NullPointerException, and
        // so does a null argument once the list has an entry.
        return subscriptionPlans.stream()
                .filter(p -> recurrencePeriod.equals(p.getRecurrencePeriod()))
                .findFirst().get();
    }
}
