/*
 * Checks InvoiceActions on the shared buyer account from OrderActionsTest. The first listed
 * invoice must equal the one read by its id. Its downloaded content, base64-decoded to text, must
 * hold the invoice number on its own line and the bought number priced at 14.0 GBP.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;

import org.testng.annotations.Test;

import java.util.Base64;
import java.util.Map;

import static org.testng.Assert.*;

public class InvoiceActionsTest extends BaseTest {

    @Test
    public void boughtNumbersInvoiceIsListedReadAndDownloaded() {
        InvoiceActions invoices = new InvoiceActions(OrderActionsTest.buyer());
        Map<?, ?> listed = invoices.getInvoicesList(Map[].class)[0];
        String number = listed.get("number").toString();
        assertEquals(invoices.getInvoiceById(listed.get("id").toString(), Map.class), listed);
        String text = new String(Base64.getDecoder().decode(invoices.downloadInvoiceByNumber(number, Map.class).get("content").toString()));
        assertTrue(text.contains(number + "\n") && text.contains(OrderActionsTest.boughtNumber() + ": 14.0 GBP"), text);
    }
}
