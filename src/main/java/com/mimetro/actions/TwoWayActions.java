/*
 * Queries the two-way number endpoints for lists, details and countries. It also fetches the admin
 * two-way number export, either as a string or as the raw Response.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.orders.response.TypeEnum;
import com.mimetro.models.two_way.request.TwoWayNumberRequest;
import com.mimetro.models.two_way.request.TwoWayRequest;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class TwoWayActions extends BaseActionsClass {

    public TwoWayActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get two way numbers list(twoWayRequest: {0})")
    public <T> T getTwoWayNumbersList(TwoWayRequest twoWayRequest, Class<T> clazz) {
        // Type and status are concatenated as text, so a null value appears as null in the query.
        return requestEngine.getRequest("/two-way?type=" + twoWayRequest.getType() + "&status=" + twoWayRequest.getStatus()).as(clazz);
    }

    @Attachment
    @Step("Get two way numbers details(numberId: {0})")
    public <T> T getTwoWayNumbersDetails(String numberId, Class<T> clazz){
        return requestEngine.getRequest("/two-way/{numberId}", numberId).as(clazz);
    }

    @Attachment
    @Step("Get two way numbers country list(typeEnum: {0})")
    public <T> T getTwoWayNumbersCountryList(TypeEnum typeEnum, Class<T> clazz){
        // The enum's toString() becomes the type parameter, so a null typeEnum throws
        // NullPointerException here.
        return requestEngine.getRequest("/two-way/countries?type=" + typeEnum.toString()).as(clazz);
    }

    @Attachment
    @Step("Get two number list csv(twoWayNumberRequest: {0})")
    public String getTwoWayNumberListList(TwoWayNumberRequest twoWayNumberRequest) {
        // The request object is handed to getRequestWithQueryParameters. This variant keeps only
        // the body as a String, while the next returns the whole Response from the same export
        // path.
        return requestEngine.getRequestWithQueryParameters("/admin/two-way-numbers/export", twoWayNumberRequest).asString();
    }

    @Attachment
    @Step("Get two number list csv(twoWayNumberRequest: {0})")
    public Response getTwoWayNumberListResponse(TwoWayNumberRequest twoWayNumberRequest) {
        return requestEngine.getRequestWithQueryParameters("/admin/two-way-numbers/export", twoWayNumberRequest);
    }
}
