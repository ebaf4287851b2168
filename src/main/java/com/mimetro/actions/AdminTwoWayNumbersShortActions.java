/*
 * Handles the admin side of short-code applications: reading an application, approving it,
 * declining it with a form, and completing it with or without a chosen number, plus listing
 * available short codes for a country. Application ids fill the {id} path placeholder. The
 * available-codes call comes in three forms: deserialized into a class, reduced to the first
 * number of the first number group, or the raw Response.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.integration.general.TwoWayNumber;
import com.mimetro.models.two_way_short.request.DeclineApplicationFormRequest;

import io.restassured.http.Header;
import io.restassured.response.Response;

import java.util.NoSuchElementException;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AdminTwoWayNumbersShortActions extends BaseActionsClass {

    public AdminTwoWayNumbersShortActions(RequestEngine requestEngine) {
        super(requestEngine);
    }


    public <T> T getShortCodeApplication(String applicationId, Class<T> clazz) {
        return requestEngine.getRequest("/admin/two-way-numbers/short/application/{id}", applicationId).as(clazz);
    }

    @Attachment
    @Step("Approve short code application(applicationId: {0})")
    public <T> T approveShortCodeApplication(String applicationId, Class<T> clazz) {
        // Approval carries no payload; an empty Header array is passed as the body argument of the
        // templated putRequest overload.
        Header[] body = {};
        return requestEngine.putRequest("/admin/two-way-numbers/short/application/{id}/approved",
                applicationId, body).as(clazz);
    }

    @Attachment
    @Step("Decline short code application(applicationId: {0}, declineApplicationFormRequest: {1})")
    public <T> T declineShortCodeApplication(String applicationId,
                                         DeclineApplicationFormRequest declineApplicationFormRequest, Class<T> clazz) {
        return requestEngine.putRequest("/admin/two-way-numbers/short/application/{id}/declined",
                applicationId, declineApplicationFormRequest).as(clazz);
    }

    @Attachment
    @Step("Complete short code application(applicationId: {0}, number: {1})")
    public <T> T completeShortCodeApplication(String applicationId, String number, Class<T> clazz) {
        // The number is appended as a query string after the template, with a null body. By string
        // concatenation a null number is sent as the text "null".
        return requestEngine.postRequest("/admin/two-way-numbers/short/application/{id}/completed?number=" + number,
                applicationId, null).as(clazz);
    }

    @Attachment
    @Step("Complete short code application(applicationId: {0}, number: {1})")
    public <T> T completeShortCodeApplication(String applicationId, Class<T> clazz) {
        // Same endpoint without the number query parameter, again with a null body.
        return requestEngine.postRequest("/admin/two-way-numbers/short/application/{id}/completed",
                applicationId, null).as(clazz);
    }

    @Attachment
    @Step("Get available short codes list(countryId: {0})")
    public <T> T getAvailableShortCodesList(Integer countryId, Class<T> clazz) {
        // A null countryId likewise becomes "countryId=null" in the query.
        return requestEngine.getRequest("/admin/two-way-numbers/short/available?countryId=" + countryId).as(clazz);
    }

    @Attachment
    @Step("Get available short codes list(countryId: {0})")
    public TwoWayNumber getAvailableShortCodesList(Integer countryId) {
        String endpoint = "/admin/two-way-numbers/short/available?countryId=" + countryId;

        try {
            // Reads numberGroups[0].numbers through JsonPath as TwoWayNumber objects and returns
            // the first. When that list is empty, findFirst().get() throws NoSuchElementException,
            // which is rethrown as an AssertionError with a readable message.
            return requestEngine.getRequest(endpoint).getBody().jsonPath()
                    .getList("numberGroups[0].numbers", TwoWayNumber.class).stream().findFirst().get();
        } catch (NoSuchElementException e) {
            throw new AssertionError("Request return: 'numberGroups' but it is empty.");
        }
    }

    @Attachment
    @Step("Get available short codes list(countryId: {0})")
    public Response getAvailableShortCodeList(Integer countryId) {
        String endpoint = "/admin/two-way-numbers/short/available?countryId=" + countryId;
        return requestEngine.getRequest(endpoint);
    }
}
