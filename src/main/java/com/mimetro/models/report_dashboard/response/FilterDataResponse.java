package com.mimetro.models.report_dashboard.response;

/**
 * One saved filter as read back by its id: the same fields as an element of the filters list.
 */
public class FilterDataResponse extends DashboardFilterInfo {
}
