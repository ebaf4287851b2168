package com.mimetro.models.two_way_short.request;

/**
 * Query of the short-code subscription plans of a country and a type.
 */
public class ShortNumberSubscriptionPlanRequest {

    private Integer countryId;
    private String type;

    public ShortNumberSubscriptionPlanRequest(Integer countryId, String type) {
        this.countryId = countryId;
        this.type = type;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getType() {
        return type;
    }
}
