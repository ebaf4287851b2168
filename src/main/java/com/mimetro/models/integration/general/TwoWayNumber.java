package com.mimetro.models.integration.general;

/**
 * One stock number as the available-numbers lists answer it under numberGroups[].numbers. The id
 * is the number's digits alone; number is the same number formatted for display.
 */
public class TwoWayNumber {

    private String id;
    private String number;
    private Integer countryId;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
