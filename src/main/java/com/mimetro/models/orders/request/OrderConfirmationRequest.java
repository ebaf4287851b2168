package com.mimetro.models.orders.request;

/**
 * Confirms the order item with the given purchase order number, paid by the given payment method.
 */
public class OrderConfirmationRequest {

    private String purchaseOrderNumber;
    private String paymentMethodId;

    public OrderConfirmationRequest(String purchaseOrderNumber, String paymentMethodId) {
        this.purchaseOrderNumber = purchaseOrderNumber;
        this.paymentMethodId = paymentMethodId;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }
}
