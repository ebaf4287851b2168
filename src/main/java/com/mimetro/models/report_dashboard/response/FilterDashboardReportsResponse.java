/*
 * Holds a single id string with a plain getter and setter.
 */
package com.mimetro.models.report_dashboard.response;

public class FilterDashboardReportsResponse {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
