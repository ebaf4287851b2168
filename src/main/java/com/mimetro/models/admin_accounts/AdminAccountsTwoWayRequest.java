package com.mimetro.models.admin_accounts;

/**
 * Query of the admin list of accounts with two-way numbers. Only the fields that are set go into
 * the query string.
 */
public class AdminAccountsTwoWayRequest {

    private String accountName;
    private String orderBy;
    private Boolean asc;
    private Integer pageNumber;
    private Integer pageSize;

    /**
     * Returns "?" followed by name=value pairs joined with '&', for example
     * "?accountName=test&pageNumber=0". With no field set it is an empty string. Values are not encoded
     * here: RestAssured encodes the query of the path it is given.
     */
    public String getParams() {
        StringBuilder params = new StringBuilder();
        appendParam(params, "accountName", accountName);
        appendParam(params, "orderBy", orderBy);
        appendParam(params, "asc", asc);
        appendParam(params, "pageNumber", pageNumber);
        appendParam(params, "pageSize", pageSize);
        return params.length() > 0 ? "?" + params : "";
    }

    private static void appendParam(StringBuilder params, String name, Object value) {
        if (value == null) {
            return;
        }
        if (params.length() > 0) {
            params.append('&');
        }
        params.append(name).append('=').append(value);
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public Boolean getAsc() {
        return asc;
    }

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
