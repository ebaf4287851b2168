/*
 * Sends GET requests to the invoice endpoints through the inherited RequestEngine and returns
 * replies mapped to the class the caller passes.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class InvoiceActions extends BaseActionsClass {

    public InvoiceActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    /**
     * Hands the class to the engine, which does the mapping, instead of calling as() on a
     * Response. This method has no Allure step annotation.
     */
    public <T> T getInvoicesList(Class<T> clazz) {
        return requestEngine.getRequest("/invoices", clazz);
    }

    @Attachment
    @Step("Get invoice by id(invoiceId: {0})")
    public <T> T getInvoiceById(String invoiceId, Class<T> clazz) {
        return requestEngine.getRequest("/invoices/{id}", invoiceId).as(clazz);
    }

    @Attachment
    @Step("Download invoice by number(number: {0})")
    public <T> T downloadInvoiceByNumber(String number, Class<T> clazz) {
        return requestEngine.getRequest("/invoices/{number}/download", number).as(clazz);
    }

}
