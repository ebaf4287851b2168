/*
 * Reads report dashboards and manages their saved filters: it creates a filter under a dashboard
 * name, lists a dashboard's filters, fetches one filter's data and replaces its criteria. Requests
 * go through the inherited RequestEngine. Some methods give the target class to the engine for
 * mapping, and others call as() on the returned Response.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.report_dashboard.request.DashboardFilterCriteriaRequest;
import com.mimetro.models.report_dashboard.response.DashboardFilterInfo;
import com.mimetro.models.report_dashboard.response.FilterDataResponse;
import com.mimetro.models.report_dashboard.response.Message;

import io.restassured.http.Header;
import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class ReportDashboardActions extends BaseActionsClass {

    public ReportDashboardActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    /**
     * The type becomes the value of the type query parameter. The request also carries the headers
     * Accept: application/json and Solution: PLATFORM, and the engine maps the reply to clazz.
     */
    @Attachment
    @Step("Get report dashboard(type: {0})")
    public <T> T getReportDashboard(String type, Class<T> clazz) {
        Header acceptHeader = new Header("Accept", "application/json");
        Header solutionHeader = new Header("Solution", "PLATFORM");
        return requestEngine.getRequest("/reports?type=" + type, clazz, acceptHeader, solutionHeader);
    }

    /**
     * The argument is appended straight after "?" with no parameter name, so it forms the whole
     * query string.
     */
    public <T> T getSavedCurrentReportDashboard(String type, Class<T> clazz) {
        return requestEngine.getRequest("/reports/saved?" + type).as(clazz);
    }

    @Attachment
    @Step("Create dashboard filter(dashboardName: {0})")
    public <T> T createDashboardFilter(String dashboardName, DashboardFilterCriteriaRequest dashboardFilterCriteriaRequest, Class<T> clazz) {
        return requestEngine.postRequest("/reports/{dashboardName}/filters", dashboardName, dashboardFilterCriteriaRequest).as(clazz);
    }

    /**
     * Sends the same POST as the typed overload but returns the raw Response, so the caller can
     * check the status and body.
     */
    @Attachment
    @Step("Create dashboard filter(dashboardName: {0})")
    public Response createDashboardFilter(String dashboardName, DashboardFilterCriteriaRequest dashboardFilterCriteriaRequest) {
        return requestEngine.postRequest("/reports/{dashboardName}/filters", dashboardName, dashboardFilterCriteriaRequest);
    }

    /**
     * The dashboard name fills the path template, and the engine maps the JSON array reply to
     * DashboardFilterInfo[].
     */
    @Attachment
    @Step("Create dashboard filter(dashboardName: {0})")
    public DashboardFilterInfo[] getDashboardFilter(String dashboardName) {
        return requestEngine.getRequest("/reports/{dashboardName}/filters",
                DashboardFilterInfo[].class, dashboardName);
    }

    /**
     * getFilterData and putFilterCriteria address one filter on /reports/filters/{filterId}: the
     * GET reads it, and the PUT replaces its criteria and maps the reply to Message.
     */
    @Attachment
    @Step
    public FilterDataResponse getFilterData(String filterId) {
        return requestEngine.getRequest("/reports/filters/{filterId}",
                FilterDataResponse.class, filterId);
    }

    @Attachment
    @Step
    public Message putFilterCriteria(String filterId, DashboardFilterCriteriaRequest dashboardFilterCriteriaRequest) {
        return requestEngine.putRequest("/reports/filters/{filterId}",
                filterId, dashboardFilterCriteriaRequest).as(Message.class);
    }
}
