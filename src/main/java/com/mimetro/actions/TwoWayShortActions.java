/*
 * Manages short two-way number application forms through the RequestEngine. It creates a form,
 * then reads, updates, confirms, adds to an order or deletes one by application id, and it reads
 * subscription plans. Every id-based call addresses /two-way/short/application/{applicationId},
 * and confirming and ordering post to the confirmed and ordered subpaths.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.two_way_short.request.AddShortNumberToOrderRequest;
import com.mimetro.models.two_way_short.request.ShortNumberApplicationFormRequest;
import com.mimetro.models.two_way_short.request.ShortNumberSubscriptionPlanRequest;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class TwoWayShortActions extends BaseActionsClass {

    public TwoWayShortActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Create application form(shortNumberApplicationFormRequest: {0})")
    public <T> T createApplicationForm(ShortNumberApplicationFormRequest shortNumberApplicationFormRequest, Class<T> clazz) {
        // Posts to the collection path with no id. All other form calls here take an
        // applicationId.
        return requestEngine.postRequest("/two-way/short/application", shortNumberApplicationFormRequest).as(clazz);
    }

    @Attachment
    @Step("Get two way short numbers application(applicationId: {0})")
    public <T> T getTwoWayShortNumbersApplication(String applicationId, Class<T> clazz) {
        return requestEngine.getRequest("/two-way/short/application/{applicationId}", applicationId).as(clazz);
    }

    @Attachment
    @Step("Delete application form(applicationId: {0})")
    public <T> T deleteApplicationForm(String applicationId, Class<T> clazz) {
        return requestEngine.deleteRequest("/two-way/short/application/{applicationId}", applicationId).as(clazz);
    }

    @Attachment
    @Step("Update application form(applicationId: {0}, shortNumberApplicationFormRequest: {1})")
    public <T> T updateApplicationForm(String applicationId, ShortNumberApplicationFormRequest shortNumberApplicationFormRequest, Class<T> clazz) {
        // PUT sends the full form object as the body, on the same path used to read and delete.
        return requestEngine.putRequest("/two-way/short/application/{applicationId}", applicationId, shortNumberApplicationFormRequest).as(clazz);
    }

    @Attachment
    @Step("Confirm application form(applicationId: {0})")
    public <T> T confirmApplicationForm(String applicationId, Class<T> clazz) {
        // Confirmation sends a null body, so the confirmed suffix alone carries the action.
        return requestEngine.postRequest("/two-way/short/application/{applicationId}/confirmed", applicationId, null).as(clazz);
    }

    @Attachment
    @Step("Add short code to order(applicationId: {0}, addShortNumberToOrderRequest: {1})")
    public <T> T addShortCodeToOrder(String applicationId, AddShortNumberToOrderRequest addShortNumberToOrderRequest, Class<T> clazz) {
        // Unlike confirmation, ordering sends an AddShortNumberToOrderRequest as the body.
        return requestEngine.postRequest("/two-way/short/application/{applicationId}/ordered", applicationId, addShortNumberToOrderRequest).as(clazz);
    }

    @Attachment
    @Step("Get two way short numbers subscription plans(shortNumberSubscriptionPlanRequest: {0})")
    public <T> T getTwoWayShortNumbersSubscriptionPlans(ShortNumberSubscriptionPlanRequest shortNumberSubscriptionPlanRequest, Class<T> clazz) {
        // Country id and type are concatenated as text, e.g. 1 and X give ?countryId=1&type=X, and
        // null values appear as null.
        return requestEngine.getRequest("/two-way/short/subscription-plans?countryId=" + shortNumberSubscriptionPlanRequest.getCountryId() + "&type=" + shortNumberSubscriptionPlanRequest.getType()).as(clazz);
    }
}
