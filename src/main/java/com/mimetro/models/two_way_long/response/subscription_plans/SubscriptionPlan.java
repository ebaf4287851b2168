/*
 * Holds a plan's id, its recurrence period and its recurring price, whose id sits one level down
 * in RecurringPrice.
 */
package com.mimetro.models.two_way_long.response.subscription_plans;

import com.mimetro.models.two_way_long.response.subscription_plans.enums.RecurrencePeriodEnum;

/**
 * A subscription plan (the product id of a reservation) with its recurring price.
 */
public class SubscriptionPlan {

    /**
     * Ids are Integer here but Long in ReserveLongNumberRequest, so they are widened when passed
     * on.
     */
    private Integer id;
    private RecurrencePeriodEnum recurrencePeriod;
    private RecurringPrice recurringPrice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public RecurrencePeriodEnum getRecurrencePeriod() {
        return recurrencePeriod;
    }

    public void setRecurrencePeriod(RecurrencePeriodEnum recurrencePeriod) {
        this.recurrencePeriod = recurrencePeriod;
    }

    public RecurringPrice getRecurringPrice() {
        return recurringPrice;
    }

    public void setRecurringPrice(RecurringPrice recurringPrice) {
        this.recurringPrice = recurringPrice;
    }

    /**
     * Static, so it can be created without an enclosing SubscriptionPlan.
     */
    public static class RecurringPrice {

        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
