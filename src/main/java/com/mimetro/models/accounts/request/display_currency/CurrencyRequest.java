package com.mimetro.models.accounts.request.display_currency;

/**
 * The currency the account's prices are shown in, one of the display currencies.
 */
public class CurrencyRequest {

    private String currency;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
