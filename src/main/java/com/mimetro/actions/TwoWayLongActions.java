/*
 * Looks up available long two-way numbers by phone prefix and country id, reads subscription plans
 * for a number, and reserves numbers. getTwoWayLongNumber reuses the availability query and
 * reduces it to a single TwoWayNumber.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.integration.general.TwoWayNumber;
import com.mimetro.models.two_way_long.request.reserved.ReserveLongNumberRequest;
import com.mimetro.models.two_way_long.request.reserved.ReserveLongNumbersRequest;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class TwoWayLongActions extends BaseActionsClass{

    public TwoWayLongActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get two ways long numbers subscription plans(numberId: {0})")
    public <T> T getTwoWaysLongNumbersSubscriptionPlans(String numberId, Class<T> t) {
        // Only one id goes into the numberIds parameter, appended without encoding.
        return requestEngine.getRequest("/two-way/long/subscription-plans?numberIds=" + numberId)
                .getBody()
                .as(t);
    }

    @Attachment
    @Step("Get two way long number list(phonePrefix: {0}, countryId: {1})")
    public <T> T getTwoWayLongNumberList(String phonePrefix, Integer countryId, Class<T> clazz) {
        // For example, prefix 44 and country 1 give
        // /two-way/long/available?phonePrefix=44&countryId=1. A null countryId is sent as null.
        String endpoint = "/two-way/long/available?phonePrefix=" + phonePrefix + "&countryId=" + countryId;
        return requestEngine.getRequest(endpoint).as(clazz);
    }

    @Attachment
    @Step("Get two way long number(phonePrefix: {0}, countryId: {1})")
    public TwoWayNumber getTwoWayLongNumber(String phonePrefix, Integer countryId) {
        String endpoint = "/two-way/long/available?phonePrefix=" + phonePrefix + "&countryId=" + countryId;
        // Takes the first number of the first number group in the JSON reply. An empty numbers
        // list makes get() throw NoSuchElementException.
        return requestEngine.getRequest(endpoint).getBody().jsonPath().getList("numberGroups[0].numbers", TwoWayNumber.class).stream().findFirst().get();
    }

    @Attachment
    @Step("Reserve two way long numbers(reserveLongNumbersRequest: {0})")
    public <T> T reserveTwoWayLongNumbers(ReserveLongNumberRequest reserveLongNumbersRequest, Class<T> classToReturn) {
        // The single reservation is wrapped in a new ReserveLongNumbersRequest through
        // addNumbersToReserveItem before posting.
        return requestEngine.postRequest("/two-way/long/reserved", new ReserveLongNumbersRequest().addNumbersToReserveItem(reserveLongNumbersRequest)).as(classToReturn);
    }
}
