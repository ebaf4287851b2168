package com.mimetro.models.orders.response;

import java.util.List;

/**
 * The cart: the account's order items under items.
 */
public class OrdersDetailsResponse {

    private List<OrderDetailResponse> items;

    public List<OrderDetailResponse> getItems() {
        return items;
    }

    public void setItems(List<OrderDetailResponse> items) {
        this.items = items;
    }
}
