/*
 * Holds the optional date range and account name for a CSV report request and builds its query
 * string on demand. Setters return this so a request can be built in one chain.
 */
package com.mimetro.models.admin_message_reports;

/**
 * Class to map parameters required to get csv from MC2.
 *
 * */
public class AdminMessagesReportCsvRequest {

    private String from;
    private String to;
    private String accountName;

    public String getFrom() {
        return from;
    }

    public AdminMessagesReportCsvRequest setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getTo() {
        return to;
    }

    public AdminMessagesReportCsvRequest setTo(String to) {
        this.to = to;
        return this;
    }

    public String getAccountName() {
        return accountName;
    }

    public AdminMessagesReportCsvRequest setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    /**
     * Builds the query string from the fields that are set; empty if none are.
     */
    public StringBuilder getParams(){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("?");
        if(from != null){
            stringBuilder.append("from="+from);
        }
        if(to != null){
            // A length above 1 means an earlier pair was written, so an ampersand is needed. With
            // only to and accountName set the result is ?to=X&accountName=Y, with no leading
            // ampersand.
            if(stringBuilder.length() > 1){
               stringBuilder.append("&to="+to);
            }else{
                stringBuilder.append("to="+to);
            }
        }
        if(accountName != null){
            if(stringBuilder.length() > 1){
                stringBuilder.append("&accountName="+accountName);
            }else{
                stringBuilder.append("accountName="+accountName);
            }
        }
        // Only the question mark is left when all three fields are null. Deleting it returns an
        // empty builder, so appending the result to a URL leaves the URL unchanged.
        if(stringBuilder.length() == 1){
            return stringBuilder.deleteCharAt(0);
        }
        return stringBuilder;
    }


    @Override
    public String toString() {
        return "AdminMessagesReportCsvRequest{" +
                "from=" + from +
                ", to=" + to +
                ", accountName='" + accountName + '\'' +
                '}';
    }
}
