/*
 * Sends two messages as a new user through an integration's API key, then, logged in as the admin,
 * checks the message report, its count and its CSV, all filtered by that user's account name so
 * other tests' messages do not count. It ends by checking that a range with no messages gives an
 * empty list and that a plain user is refused the admin count.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCountRequest;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCsvRequest;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCsvResponse;
import com.mimetro.models.admin_message_reports.AdminMessagesReportRequest;
import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.models.messages.response.Datum;
import com.mimetro.models.users.response.getallusers.User;
import com.mimetro.utils.StringUtils;

import org.testng.annotations.Test;

import java.util.List;

import static org.testng.Assert.assertEquals;

public class AdminMessageActionsTest extends BaseTest {

    @Test
    public void reportCountAndCsvOfTheMessagesSent() throws Exception {
        RequestEngine engine = new RequestEngine();
        User user = loggedInUser(engine);
        String account = new AuthActions(new RequestEngine()).getListOfAccountsWithToken(user).getAccounts().get(0).getName();
        IntegrationClass integration = new IntegrationsActions(engine).createIntegrationWithDefaults();
        // The message goes to both numbers, and the report is expected to list them in this order.
        new MessageActions(engine).sendMessage(MessageActionsTest.message("+447700900011", "+447700900012"), integration.getApiKey(), Datum[].class);

        RequestEngine admin = new RequestEngine();
        new AuthActions(admin).loginAsAdmin(AuthActionsTest.ADMIN);
        AdminMessageActions actions = new AdminMessageActions(admin);
        assertEquals(actions.getAdminMessagesReport(new AdminMessagesReportRequest().setAccount_name(account))
                .jsonPath().getList("destinationAddress"), List.of("+447700900011", "+447700900012"));
        assertEquals(actions.getAdminMessagesReportCount(new AdminMessagesReportCountRequest().setAccountName(account))
                .jsonPath().getInt("count"), 2);
        String csv = actions.getAdminMessagesReportCsv(new AdminMessagesReportCsvRequest().setAccountName(account)).asString();
        // Entry 1 of the parsed CSV is expected to be the second message, in the same order as the
        // JSON report, and to carry the owner's email.
        AdminMessagesReportCsvResponse row = StringUtils.convertCSVStringAsListOfObjects(csv, AdminMessagesReportCsvResponse.class, false).get(1);
        assertEquals(row.getDestinationAddress(), "+447700900012");
        assertEquals(row.getAccountOwnerEmail(), user.getEmail());

        // Dates are written month-day-year; a range in the year 2000 lies before any message sent
        // now, so the list must be empty.
        assertEquals(actions.getAdminMessagesReport(new AdminMessagesReportRequest().setAccount_name(account)
                .setFrom("1-1-2000").setTo("12-31-2000")).jsonPath().getList("").size(), 0);
        // The admin action sent on the plain user's engine must get 403.
        assertEquals(new AdminMessageActions(engine).getAdminMessagesReportCount(new AdminMessagesReportCountRequest()).getStatusCode(), 403);
    }
}
