package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_purchase_reports.AdminPurchaseReportsRequest;
import com.mimetro.models.admin_purchase_reports.Currency;

import org.testng.annotations.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Map;

import static org.testng.Assert.*;

public class AdminPurchaseReportsActionsTest extends BaseTest {

    @Test
    public void confirmedOrdersMakeThePurchaseReport() {
        String number = OrderActionsTest.boughtNumber();
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        AdminPurchaseReportsActions reports = new AdminPurchaseReportsActions(engine);
        AdminPurchaseReportsRequest request = new AdminPurchaseReportsRequest().setFrom(LocalDate.now(ZoneOffset.UTC).toString()).setCurrency(Currency.GBP);

        assertEquals(reports.getPurchaseReport(request).getStatusCode(), 200);
        Map<?, ?> row = Arrays.stream(reports.getPurchaseReport(request, Map[].class))
                .filter(r -> number.equals(r.get("item"))).findFirst().get();
        assertEquals(row.get("amount") + " " + row.get("billingCountry"), "14.0 United Kingdom");
        assertTrue(reports.getPurchaseReportAsCsv(request).contains("\"" + number + "\""));
        assertFalse(reports.getPurchaseReportAsCsv(request.setCurrency(Currency.USD)).contains(number));
    }
}
