package com.mimetro.models.messages.request;

/**
 * Every field that is set goes out as a query parameter of the same name, so the fields stay null
 * until set and an unset one is left out.
 */
public class SentMessageListRequest {

    private Integer pageNumber;
    private Integer pageSize;
    private String from;
    private String to;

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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
