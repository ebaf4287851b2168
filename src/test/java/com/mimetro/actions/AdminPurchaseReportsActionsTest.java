/*
 * Checks the admin purchase report against a number bought just before by
 * OrderActionsTest.boughtNumber, reading the report as raw JSON, as a Map array and as CSV.
 * reports() gives a new admin login each time. One test filters from today's UTC date in GBP and
 * expects the purchase to vanish in USD; the other sends no filter and also finds the buyer's
 * account in the admin account list.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_accounts.AdminAccountsTwoWayRequest;
import com.mimetro.models.admin_purchase_reports.AdminPurchaseReportsRequest;
import com.mimetro.models.admin_purchase_reports.Currency;

import org.testng.annotations.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Map;

import static org.testng.Assert.*;

public class AdminPurchaseReportsActionsTest extends BaseTest {

    static AdminPurchaseReportsActions reports() {
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        return new AdminPurchaseReportsActions(engine);
    }

    @Test
    public void confirmedOrdersMakeThePurchaseReport() {
        String number = OrderActionsTest.boughtNumber();
        AdminPurchaseReportsActions reports = reports();
        // From is today's date in ISO year-month-day form, taken in UTC.
        AdminPurchaseReportsRequest request = new AdminPurchaseReportsRequest().setFrom(LocalDate.now(ZoneOffset.UTC).toString()).setCurrency(Currency.GBP);

        assertEquals(reports.getPurchaseReport(request).getStatusCode(), 200);
        // The row is picked by item equal to the bought number; get() throws
        // NoSuchElementException if no such row exists.
        Map<?, ?> row = Arrays.stream(reports.getPurchaseReport(request, Map[].class))
                .filter(r -> number.equals(r.get("item"))).findFirst().get();
        // Amount and country are joined so one assert checks both; the amount comes back as a
        // Double, hence 14.0.
        assertEquals(row.get("amount") + " " + row.get("billingCountry"), "14.0 United Kingdom");
        // CSV values are quoted, so the number is searched for inside quotes.
        assertTrue(reports.getPurchaseReportAsCsv(request).contains("\"" + number + "\""));
        assertFalse(reports.getPurchaseReportAsCsv(request.setCurrency(Currency.USD)).contains(number));
    }

    @Test
    public void unfilteredListsHoldTheBuyersPurchaseAndAccount() {
        String number = OrderActionsTest.boughtNumber();
        AdminPurchaseReportsActions reports = reports();
        AdminPurchaseReportsRequest none = new AdminPurchaseReportsRequest();
        Map<?, ?> row = Arrays.stream(reports.getPurchaseReport(none, Map[].class))
                .filter(r -> number.equals(r.get("item"))).findFirst().get();
        assertTrue(reports.getPurchaseReport(none).jsonPath().getList("item").contains(number));
        assertTrue(reports.getPurchaseReportAsCsv(none).contains("\"" + number + "\""));
        // The buyer's account name from the report row must be in the unfiltered admin account
        // list.
        assertTrue(AdminAccountActionsTest.admin().getAdminAccountsTwoWay(new AdminAccountsTwoWayRequest())
                .jsonPath().getList("accounts.accountName").contains(row.get("accountName")));
    }
}
