package com.mimetro.models.two_way.request;

import com.mimetro.models.orders.response.TypeEnum;

/**
 * Filter of the account's two-way numbers by type and status.
 */
public class TwoWayRequest {

    private TypeEnum type;
    private String status;

    public TwoWayRequest(TypeEnum type, String status) {
        this.type = type;
        this.status = status;
    }

    public TypeEnum getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
