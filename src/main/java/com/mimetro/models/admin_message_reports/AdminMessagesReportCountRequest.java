/*
 * Holds the options for a message-count report request and turns them into a URL query string.
 * Setters return this, so a request can be built in one chain. getParams reads the current fields
 * on each call and builds a new StringBuilder that starts with a question mark.
 */
package com.mimetro.models.admin_message_reports;

/**
 * Class to map parameters required to get message count from MC2.
 */
public class AdminMessagesReportCountRequest {

    private String accountName;
    /**
     * Defaults to false, so a request without setAsc sends asc=false.
     */
    private boolean asc;
    /**
     * Paging starts at page 1 with 10 entries by default, and getParams always sends both values
     * even when they were never set.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String from;
    private String to;
    /**
     * Defaults to messageId and is always sent, so a request with no setters called still orders
     * by that value.
     */
    private String orderBy = "messageId";
    private String searchParam;
    private String statuses;

    public String getAccountName() {
        return accountName;
    }

    public AdminMessagesReportCountRequest setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public boolean isAsc() {
        return asc;
    }

    public AdminMessagesReportCountRequest setAsc(boolean asc) {
        this.asc = asc;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public AdminMessagesReportCountRequest setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public AdminMessagesReportCountRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public AdminMessagesReportCountRequest setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getTo() {
        return to;
    }

    public AdminMessagesReportCountRequest setTo(String to) {
        this.to = to;
        return this;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public AdminMessagesReportCountRequest setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public String getSearchParam() {
        return searchParam;
    }

    public AdminMessagesReportCountRequest setSearchParam(String searchParam) {
        this.searchParam = searchParam;
        return this;
    }

    public String getStatuses() {
        return statuses;
    }

    public AdminMessagesReportCountRequest setStatuses(String statuses) {
        this.statuses = statuses;
        return this;
    }



    /**
     * returns a String representing the fields of this class for url purposes
     * ?accountName={accountName}&asc={asc}&pageNumber={pageNumber}&pageSize={pageSize}&from={from}&to={to}&orderBy={orderBy}&searchParam={searchParam}&statuses={statuses}
     * Fields that are null are left out, except orderBy.
     */
    public StringBuilder getParams(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("?");
        if(accountName != null){
            stringBuilder.append("accountName="+accountName);
        }
        // A length of 1 means only the question mark is present, so asc is the first pair and
        // takes no ampersand. With every default and no account name the result is
        // ?asc=false&pageNumber=1&pageSize=10&orderBy=messageId; with accountName a1 it starts
        // ?accountName=a1&asc=false.
        if(stringBuilder.length() == 1){
            stringBuilder.append("asc="+asc);
        }else{
            stringBuilder.append("&asc="+asc);
        }
        // From here on each pair starts with an ampersand, because asc has already been appended
        // in either branch above.
        stringBuilder.append("&pageNumber="+pageNumber);
        stringBuilder.append("&pageSize="+pageSize);
        // Optional pairs are skipped when null, so the remaining pairs keep the fixed order
        // written here.
        if(from != null){
            stringBuilder.append("&from="+from);
        }
        if(to != null){
            stringBuilder.append("&to="+to);
        }
        stringBuilder.append("&orderBy="+orderBy);
        if(searchParam != null){
            stringBuilder.append("&searchParam="+searchParam);
        }
        if(statuses != null){
            stringBuilder.append("&statuses="+statuses);
        }
        // The builder is new on each call, so appending to it does not change this request.
        return stringBuilder;
    }


    @Override
    public String toString() {
        return "AdminMessagesReportCountRequest{" +
                "accountName='" + accountName + '\'' +
                ", asc=" + asc +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                ", from=" + from +
                ", to=" + to +
                ", orderBy='" + orderBy + '\'' +
                ", searchParam='" + searchParam + '\'' +
                ", statuses='" + statuses + '\'' +
                '}';
    }
}
