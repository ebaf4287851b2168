package com.mimetro.models.orders.response;

/**
 * Answer to a confirmed order: the order confirmed and its new status.
 */
public class OrderConfirmationResponse {

    private String purchaseOrderNumber;
    private String status;

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
