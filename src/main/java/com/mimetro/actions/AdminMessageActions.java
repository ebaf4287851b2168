/*
 * Sends GET requests for the admin message report, its count and its CSV export and returns the
 * raw Response for the caller to check. Each path is built by appending the request model's
 * getParams() result, with no separator added here.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCountRequest;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCsvRequest;
import com.mimetro.models.admin_message_reports.AdminMessagesReportRequest;

import io.restassured.response.Response;

public class AdminMessageActions extends BaseActionsClass {
    public AdminMessageActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    public Response getAdminMessagesReport(AdminMessagesReportRequest adminMessageReportsRequest) {
        return requestEngine.getRequest("/admin/messages/report" + adminMessageReportsRequest.getParams());
    }

    public Response getAdminMessagesReportCount(AdminMessagesReportCountRequest adminMessagesReportCountRequest) {
        return requestEngine.getRequest("/admin/messages/report/count" + adminMessagesReportCountRequest.getParams());
    }

    public Response getAdminMessagesReportCsv(AdminMessagesReportCsvRequest adminMessagesReportCsvRequest) {
        // The CSV export also comes back as a Response, so callers read the body text themselves.
        return requestEngine.getRequest("/admin/messages/report/csv" + adminMessagesReportCsvRequest.getParams());
    }
}
