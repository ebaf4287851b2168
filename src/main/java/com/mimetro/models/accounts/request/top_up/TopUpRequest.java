package com.mimetro.models.accounts.request.top_up;

/**
 * A one-off top-up of the account balance.
 */
public class TopUpRequest {

    private Integer amount;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }
}
