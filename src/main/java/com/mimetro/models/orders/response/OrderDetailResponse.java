package com.mimetro.models.orders.response;

/**
 * One order item. item is what was ordered as shown to the user, for a number its formatted form
 * (for example "+44 7700 900123").
 */
public class OrderDetailResponse {

    private String id;
    private String item;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
