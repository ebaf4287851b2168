/*
 * Holds one card's id, holder name, number and expiry with a getter and a setter for each, and
 * nothing here validates or reformats them, so a value reads back exactly as it was set.
 */
package com.mimetro.models.payment_methods.response;

/**
 * A credit card among the account's payment methods. cardNumber is masked.
 */
public class CreditCardResponse {

    private String id;
    private String cardHolderName;
    private String cardNumber;
    /**
     * Month and year are text, so a value such as "03" keeps its leading zero and no range is
     * checked here.
     */
    private String expirationMonth;
    private String expirationYear;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }
}
