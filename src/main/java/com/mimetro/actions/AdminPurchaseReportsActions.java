/*
 * Fetches the admin purchase report as a raw Response, as a deserialized model, or as CSV body
 * text, building each query by appending toGetAsParams() to the path.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_purchase_reports.AdminPurchaseReportsRequest;

import io.restassured.response.Response;

public class AdminPurchaseReportsActions extends BaseActionsClass {
    /**
     * Passes no engine, so requests use whatever requestEngine the no-argument constructor of
     * BaseActionsClass leaves.
     */
    public AdminPurchaseReportsActions() {
    }

    public AdminPurchaseReportsActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    public Response getPurchaseReport(AdminPurchaseReportsRequest requestModel) {
        return requestEngine.getRequest("/admin/purchases/report" + requestModel.toGetAsParams());
    }

    public <T> T getPurchaseReport(AdminPurchaseReportsRequest requestModel, Class<T> clazz) {
        return requestEngine.getRequest("/admin/purchases/report" + requestModel.toGetAsParams()).as(clazz);
    }

    public String getPurchaseReportAsCsv(AdminPurchaseReportsRequest requestModel) {
        return requestEngine.getRequest("/admin/purchases/report/csv" + requestModel.toGetAsParams()).getBody().asString();
    }
}
