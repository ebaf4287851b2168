/*
 * Wraps the card list in one object; the list is null until set, and the getter returns that same
 * list.
 */
package com.mimetro.models.payment_methods.response;

import java.util.List;

/**
 * The account's payment methods under paymentMethods.
 */
public class CreditCardResponseAll {

    private List<CreditCardResponse> paymentMethods;

    public List<CreditCardResponse> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CreditCardResponse> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
