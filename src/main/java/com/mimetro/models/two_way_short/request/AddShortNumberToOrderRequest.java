package com.mimetro.models.two_way_short.request;

/**
 * The short-code subscription plan (product) and recurring price to order an application's
 * short code on.
 */
public class AddShortNumberToOrderRequest {

    private Long productId;
    private Long recurringPriceId;

    public AddShortNumberToOrderRequest(Long productId, Long recurringPriceId) {
        this.productId = productId;
        this.recurringPriceId = recurringPriceId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getRecurringPriceId() {
        return recurringPriceId;
    }
}
