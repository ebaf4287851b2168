/*
 * Carries the same paging, sort and filter options as the two-way number list request, but holds
 * the number type as a plain string and has no builder or getters. Callers assign the public
 * fields directly or use the setters, starting from defaults of ascending order, page 1 and 10
 * items per page.
 */
package com.mimetro.models.two_way.request;

public class TwoWayNumberStockRequest{

    public String orderBy = null;
    public Boolean asc = true;
    public Integer pageNumber = 1;
    public Integer pageSize = 10;
    public Integer countryId = null;
    public String type = null;
    public String status = null;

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
        // Only a positive id is stored; zero or a negative id throws IllegalArgumentException, and
        // a null id throws NullPointerException on unboxing.
        if(id>0) {
            this.countryId = id;
        } else {
            throw new IllegalArgumentException("Invalid id. Please use Integer bigger than 0.");
        }
    }

    public void setType(String type){
        // The comparison is case-sensitive, so "short_number" is rejected, and a null type throws
        // NullPointerException from equals.
        if(type.equals("SHORT_NUMBER")|| type.equals("LONG_NUMBER")){
            this.type = type;
        } else {
            throw new IllegalArgumentException("'"+type+"' is invalid number type, please use: 'SHORT_NUMBER' or 'LONG_NUMBER'");
        }
    }

    public void setAsc(Boolean asc){
        this.asc = asc;
    }

    public void setOrderBy(String orderBy){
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
