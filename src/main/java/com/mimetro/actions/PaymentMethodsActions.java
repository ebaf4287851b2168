/*
 * Wraps the payment method endpoints through the inherited RequestEngine: it lists methods,
 * fetches a reference token, registers a credit card from a reference key and sends a TRACT
 * callback. OrderActions.createAccountWithBillingInfo uses them in order: it fetches the token,
 * creates a card on TRACT with it, then posts the returned key to the credit card endpoint.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.payment_methods.request.ReferenceKeyRequest;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class PaymentMethodsActions extends BaseActionsClass {


    public PaymentMethodsActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get accounts payment methods")
    public <T> T getAccountsPaymentMethods(Class<T> clazz) {
        return requestEngine.getRequest("/payment-methods").as(clazz);
    }

    @Attachment
    @Step("Add new credit card(referenceKey: {0})")
    public <T> T addNewCreditCard(ReferenceKeyRequest referenceKey, Class<T> clazz) {
        return requestEngine.postRequest("/payment-methods/credit-cards", referenceKey).as(clazz);
    }

    /**
     * Same POST as the typed overload, but the raw Response is returned so the caller can check
     * the status.
     */
    @Attachment
    @Step("Add new credit card(referenceKey: {0})")
    public Response addNewCreditCard(ReferenceKeyRequest referenceKey) {
        return requestEngine.postRequest("/payment-methods/credit-cards", referenceKey);
    }

    @Attachment
    @Step("Get reference token")
    public <T> T getReferenceToken(Class<T> clazz) {
        return requestEngine.getRequest("/payment-methods/reference-token").as(clazz);
    }

    /**
     * Fills accountId and status into the callback path and sends a GET; this method has no Allure
     * step annotation.
     */
    public <T> T acceptCallbackFromTRACT(String accountId, String status, Class<T> clazz) {
        return requestEngine
                .getRequest("/payment-methods/tract-callback/{accountId}/{status}", accountId, status, null)
                .as(clazz);
    }
}
