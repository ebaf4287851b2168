/*
 * Holds the filter, sort and paging options of a two-way number list request, with defaults of
 * ascending order, page 1 and 10 items per page, and the other options unset. Instances come from
 * getBuilder, whose nested builder writes straight into one request object, or are changed through
 * the setters. Both paths apply the same checks on country id and number type. toBuilder wraps the
 * existing object rather than a copy, so builder calls made after it change that same request.
 */
package com.mimetro.models.two_way.request;

import com.mimetro.models.orders.response.TypeEnum;

public class TwoWayNumberRequest{

    public String orderBy = null;
    public Boolean asc = true;
    public Integer pageNumber = 1;
    public Integer pageSize = 10;
    public Integer countryId = null;
    public TypeEnum type = null;
    public String status = null;

    public String getOrderBy(){
        return this.orderBy;
    }

    public Boolean getAsc(){
        return this.asc;
    }

    public Integer getPageNumber() {
        return this.pageNumber;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getCountryId() {
        return this.countryId;
    }

    public TypeEnum getType() {
        return this.type;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Starts from a fresh request holding the field defaults; the builder's constructors are
     * private, so this method and toBuilder are the only ways to get a builder from outside the
     * class.
     */
    public static TwoWayNumberRequestBuilder getBuilder(){
        return new TwoWayNumberRequestBuilder();
    }

    /**
     * Edits this instance in place: build on the returned builder gives back this same object.
     */
    public TwoWayNumberRequestBuilder toBuilder(){
        return new TwoWayNumberRequestBuilder(this);
    }

    public static class TwoWayNumberRequestBuilder{
        /**
         * The single request that every with-call writes into; build hands out this reference, so
         * with-calls made after build still change the returned object.
         */
        private TwoWayNumberRequest twoWayNumberRequest;

        private TwoWayNumberRequestBuilder(){
            twoWayNumberRequest = new TwoWayNumberRequest();
        }

        private TwoWayNumberRequestBuilder(TwoWayNumberRequest twoWayNumberRequest){
            this.twoWayNumberRequest = twoWayNumberRequest;
        }

        public TwoWayNumberRequest build(){
            return twoWayNumberRequest;
        }

        public TwoWayNumberRequestBuilder withPageNumber(Integer pageNumber){
            twoWayNumberRequest.pageNumber = pageNumber;
            return this;
        }

        public TwoWayNumberRequestBuilder withPageSize(Integer pageSize){
            twoWayNumberRequest.pageSize = pageSize;
            return this;
        }

        public TwoWayNumberRequestBuilder withStatus(String status){
            twoWayNumberRequest.status = status;
            return this;
        }

        public TwoWayNumberRequestBuilder withCountryId(Integer id){
            // A null id throws NullPointerException on unboxing, and zero or a negative id throws
            // IllegalArgumentException, so withCountryId(0) fails while withCountryId(5) stores 5.
            if(id>0){
                twoWayNumberRequest.countryId = id;
                return this;
            }else throw new IllegalArgumentException("Invalid id. Please use Integer bigger than 0.");
        }

        public TwoWayNumberRequestBuilder withType(TypeEnum type){
            // Only the constants named SHORT_NUMBER or LONG_NUMBER pass this check by name; a null
            // type throws NullPointerException when name() is called.
            if(type.name().equals("SHORT_NUMBER")|| type.name().equals("LONG_NUMBER")){
                twoWayNumberRequest.type = type;
                return this;
            }else throw new IllegalArgumentException("'"+type+"' is invalid number type, please use: 'SHORT_NUMBER' or 'LONG_NUMBER'");
        }

        public TwoWayNumberRequestBuilder withAsc(Boolean asc){
            twoWayNumberRequest.asc = asc;
            return this;
        }

        public TwoWayNumberRequestBuilder withOrderBy(String orderBy){
            // Switching on a null string throws NullPointerException, so a null orderBy never
            // reaches the assignment below.
            switch (orderBy) {
                case "number":
                case "status":
                case "type":
                case "storage":
                case "account.companyName":
                case "account.name":
                case "ownerCountry":
                    twoWayNumberRequest.orderBy = orderBy;
                    break;
            }
            twoWayNumberRequest.orderBy = orderBy;
            return this;
        }

    }

    /**
     * Private, so code outside this class obtains instances through getBuilder.
     */
    private TwoWayNumberRequest(){

    }

    public void setPageNumber(Integer pageNumber){
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setCountryId(Integer id){
        // Same rule as withCountryId: a positive id is stored, while zero, a negative id or null
        // throws before the field changes.
        if(id>0) {
            this.countryId = id;
        } else {
            throw new IllegalArgumentException("Invalid id. Please use Integer bigger than 0.");
        }
    }

    public void setType(TypeEnum type){
        // Mirrors withType, so a rejected type leaves the current value in place.
        if(type.name().equals("SHORT_NUMBER")|| type.name().equals("LONG_NUMBER")){
            this.type = type;
        } else {
            throw new IllegalArgumentException("'"+type+"' is invalid number type, please use: 'SHORT_NUMBER' or 'LONG_NUMBER'");
        }
    }

    public void setAsc(Boolean asc){
        this.asc = asc;
    }

    public void setOrderBy(String orderBy){
        // As in withOrderBy, a null value throws NullPointerException from the switch.
        switch (orderBy) {
            case "number":
            case "status":
            case "type":
            case "storage":
            case "account.companyName":
            case "account.name":
            case "ownerCountry":
                this.orderBy = orderBy;
                break;
        }
        this.orderBy = orderBy;
    }

}
