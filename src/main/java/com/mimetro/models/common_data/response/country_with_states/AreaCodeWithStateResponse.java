package com.mimetro.models.common_data.response.country_with_states;

/**
 * One area code of a country and the state it lies in.
 */
public class AreaCodeWithStateResponse {

    private String areaCode;
    private String state;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
