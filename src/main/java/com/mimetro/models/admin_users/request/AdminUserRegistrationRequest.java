package com.mimetro.models.admin_users.request;

/**
 * The user search's query parameters, bounded by the registration date: the dates are epoch
 * milliseconds, and like the other fields they are sent only when set.
 */
public class AdminUserRegistrationRequest extends AdminUserSearchRequest {

    private Long dateFrom;
    private Long dateTo;

    public Long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Long getDateTo() {
        return dateTo;
    }

    public void setDateTo(Long dateTo) {
        this.dateTo = dateTo;
    }
}
