package com.mimetro.models.admin_message_reports;

import org.joda.time.LocalDate;

/**
 * Paged report query. The field account_name is sent under the parameter name accountName.
 */
public class AdminMessagesReportRequest {

    private String from;
    private String to;
    private String account_name;
    private int pageNumber = 1;
    private int pageSize = 10;


    public String getFrom() {
        return from;
    }

    public AdminMessagesReportRequest setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getTo() {
        return to;
    }

    public AdminMessagesReportRequest setTo(String to) {
        this.to = to;
        return this;
    }

    public String getAccount_name() {
        return account_name;
    }

    public AdminMessagesReportRequest setAccount_name(String account_name) {
        this.account_name = account_name;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public AdminMessagesReportRequest setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public AdminMessagesReportRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    /**
     * Builds the query string; a missing from defaults to one year ago and a missing to to today (M-d-yyyy).
     */
    public StringBuilder getParams(){
        // from is always written, so the query always opens with "?from=" and the other fields
        // follow with "&".
        StringBuilder params = new StringBuilder();
        if(from != null){
            params.append("?from="+from);
        }else {
            // Month and day are not zero-padded. For month 3, day 5 of year Y, this gives
            // "3-5-(Y-1)"; from 29 February it gives 28 February. The default is stored back into
            // from, so later calls and toString reuse it.
            LocalDate yearAgo = LocalDate.now().minusYears(1);
            from = yearAgo.getMonthOfYear()+"-"+yearAgo.getDayOfMonth()+"-"+yearAgo.getYear();
            params.append("?from="+from);
        }
        if(to != null){
            params.append("&to="+to);
        }else {
            // Defaults to today in the same M-d-yyyy form, and it is stored back into to just as
            // from is.
            to = LocalDate.now().getMonthOfYear()+"-"+LocalDate.now().getDayOfMonth()+"-"+LocalDate.now().getYear();
            params.append("&to="+to);
        }
        if(account_name != null){
            params.append("&accountName="+account_name);
        }

        // Always sent, as 1 and 10 unless set.
        params.append("&pageNumber="+pageNumber);
        params.append("&pageSize="+pageSize);

        return params;
    }

    @Override
    public String toString() {
        return "AdminMessagesReportRequest{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", account_name='" + account_name + '\'' +
                ", pageNumber=" + pageNumber +
                ", pageSize=" + pageSize +
                '}';
    }


}
