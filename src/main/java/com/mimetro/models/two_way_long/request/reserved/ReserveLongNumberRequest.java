/*
 * Each setter-style method stores its value and returns this, so a request is built in one chain
 * such as new
 * ReserveLongNumberRequest().countryId(c).numberId(n).productId(p).recurringPriceId(r); a field
 * left out of the chain stays null.
 */
package com.mimetro.models.two_way_long.request.reserved;

/**
 * One long number to reserve with the subscription plan (product) and recurring price chosen for
 * it.
 */
public class ReserveLongNumberRequest {

    private Integer countryId;
    private String numberId;
    /**
     * Product and price ids are Long, while SubscriptionPlan gives them as Integer, so a plan's
     * ids are widened to Long before being chained in.
     */
    private Long productId;
    private Long recurringPriceId;

    public ReserveLongNumberRequest countryId(Integer countryId) {
        this.countryId = countryId;
        return this;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public ReserveLongNumberRequest numberId(String numberId) {
        this.numberId = numberId;
        return this;
    }

    public String getNumberId() {
        return numberId;
    }

    public ReserveLongNumberRequest productId(Long productId) {
        this.productId = productId;
        return this;
    }

    public Long getProductId() {
        return productId;
    }

    public ReserveLongNumberRequest recurringPriceId(Long recurringPriceId) {
        this.recurringPriceId = recurringPriceId;
        return this;
    }

    public Long getRecurringPriceId() {
        return recurringPriceId;
    }
}
