/*
 * Checks ReportDashboardActions against messages sent through two integrations of one fresh user:
 * one message through the first and two through the second, so the unfiltered MESSAGES report
 * counts 3. A filter saved under the messages category, selecting the first integration, gives a
 * saved report count of 1. Changing that filter's criteria to the second integration raises the
 * count to 2.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.models.messages.response.Datum;
import com.mimetro.models.report_dashboard.request.Criteria;
import com.mimetro.models.report_dashboard.request.DashboardFilterCriteriaRequest;
import com.mimetro.models.report_dashboard.response.DashboardFilterInfo;
import com.mimetro.models.report_dashboard.response.FilterDashboardReportsResponse;

import org.testng.annotations.Test;

import java.util.List;
import java.util.Map;

import static org.testng.Assert.assertEquals;

public class ReportDashboardActionsTest extends BaseTest {

    /**
     * Builds a filter named Mine whose criteria select a single integration id. The check after
     * putFilterCriteria compares criteria rebuilt here with those read back.
     */
    private static DashboardFilterCriteriaRequest filter(IntegrationClass integration) {
        Criteria criteria = new Criteria();
        criteria.setIntegrationIds(List.of(integration.getId()));
        return DashboardFilterCriteriaRequest.getBuilder().withName("Mine").withCriteria(criteria).build();
    }

    @Test
    public void reportsReadTheSentMessagesThroughSavedFilters() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        IntegrationsActions integrations = new IntegrationsActions(engine);
        IntegrationClass first = integrations.createIntegrationWithDefaults();
        IntegrationClass second = integrations.createIntegrationWithDefaults();
        MessageActions messages = new MessageActions(engine);
        messages.sendMessage(MessageActionsTest.message("+447700900021"), first.getApiKey(), Datum[].class);
        messages.sendMessage(MessageActionsTest.message("+447700900022", "+447700900023"), second.getApiKey(), Datum[].class);
        ReportDashboardActions actions = new ReportDashboardActions(engine);
        Map<?, ?> report = actions.getReportDashboard("MESSAGES", Map.class);
        assertEquals(report.get("type"), "MESSAGES");
        assertEquals(report.get("count"), 3);

        String id = actions.createDashboardFilter("messages", filter(first), FilterDashboardReportsResponse.class).getId();
        // A filter in the costs category is also created, yet listing the messages filters returns
        // only the first one, so filters are listed per category.
        assertEquals(actions.createDashboardFilter("costs", filter(second)).getStatusCode(), 201);
        DashboardFilterInfo[] filters = actions.getDashboardFilter("messages");
        assertEquals(filters.length, 1);
        assertEquals(filters[0].getId(), id);
        // The saved report is requested by type and filter id as a query string. The same string
        // is reused after the update, so the new count comes from the changed criteria.
        String saved = "type=MESSAGES&filterId=" + id;
        assertEquals(actions.getSavedCurrentReportDashboard(saved, Map.class).get("count"), 1);
        assertEquals(actions.putFilterCriteria(id, filter(second)).getMessage(), "Updated");
        assertEquals(actions.getFilterData(id).getCriteria(), filter(second).getCriteria());
        assertEquals(actions.getSavedCurrentReportDashboard(saved, Map.class).get("count"), 2);
    }
}
