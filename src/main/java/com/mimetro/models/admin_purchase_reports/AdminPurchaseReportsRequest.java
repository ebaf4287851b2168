package com.mimetro.models.admin_purchase_reports;

/**
 * Filters of the admin purchase report. Setters return this for chaining.
 */
public class AdminPurchaseReportsRequest {

    private String from;
    private String to;
    private String accountName;
    private Currency currency;

    public AdminPurchaseReportsRequest setFrom(String from) {
        this.from = from;
        return this;
    }

    public AdminPurchaseReportsRequest setTo(String to) {
        this.to = to;
        return this;
    }

    public AdminPurchaseReportsRequest setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public AdminPurchaseReportsRequest setCurrency(Currency currency) {
        this.currency = currency;
        return this;
    }

    /**
     * The set fields as a query string, for example "?from=2020-01-01&currency=USD"; an empty string
     * when none is set. Values are appended unchanged, so they must already be fit for a URL.
     */
    public String toGetAsParams() {
        StringBuilder params = new StringBuilder();
        if (from != null) {
            params.append("&from=").append(from);
        }
        if (to != null) {
            params.append("&to=").append(to);
        }
        if (accountName != null) {
            params.append("&accountName=").append(accountName);
        }
        if (currency != null) {
            params.append("&currency=").append(currency);
        }
        return params.length() > 0 ? "?" + params.substring(1) : "";
    }
}
