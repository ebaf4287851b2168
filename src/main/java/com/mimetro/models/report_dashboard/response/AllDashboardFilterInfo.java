/*
 * Wraps a list of DashboardFilterInfo entries. The constructor, setter and fluent with-method each
 * replace the list reference rather than copying it, so the caller and this object share the same
 * list.
 */
package com.mimetro.models.report_dashboard.response;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AllDashboardFilterInfo {

    /**
     * Starts as an empty ArrayList, so a default instance returns an empty list rather than null
     * until a setter stores something else, including null.
     */
    private List<DashboardFilterInfo> dashboardFilterInfoList = new ArrayList<>();

    public AllDashboardFilterInfo withDashboardFilterInfoList(List<DashboardFilterInfo> dashboardFilterInfoList) {
        this.dashboardFilterInfoList = dashboardFilterInfoList;
        return this;
    }

    public AllDashboardFilterInfo() {
    }

    public AllDashboardFilterInfo(List<DashboardFilterInfo> dashboardFilterInfoList) {
        this.dashboardFilterInfoList = dashboardFilterInfoList;
    }

    public List<DashboardFilterInfo> getDashboardFilterInfoList() {
        return this.dashboardFilterInfoList;
    }

    public void setDashboardFilterInfoList(List<DashboardFilterInfo> dashboardFilterInfoList) {
        this.dashboardFilterInfoList = dashboardFilterInfoList;
    }

    @Override
    public String toString() {
        // Reflection prints every field, so the output includes each element's own toString.
        return ToStringBuilder.reflectionToString(this);
    }
}
