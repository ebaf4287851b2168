/*
 * Admin operations on the two-way number stock: replacing numbers, removing one from an account,
 * searching the stock and listing countries. Search and country listing each come as a raw
 * Response or deserialized into a given class.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.admin_two_way_numbers.ReplaceTwoWayNumbersRequest;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AdminTwoWayNumberActions extends BaseActionsClass {

    public AdminTwoWayNumberActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    public <T> T replaceTwoWayNumbers(ReplaceTwoWayNumbersRequest replaceTwoWayNumbersRequest, Class<T> clazz) {
        // Posts the replace request as the body and deserializes into clazz with no error
        // wrapping.
        return requestEngine.postRequest("/admin/two-way-numbers/replace", replaceTwoWayNumbersRequest).as(clazz);
    }

    @Attachment
    @Step("Removes two way number from account(number: {0})")
    public <T> T removesTwoWayNumberFromAccount(String number, Class<T> clazz) {
        // The number fills the {number} placeholder; super.requestEngine is the same inherited
        // field the other methods use.
        return super.requestEngine.deleteRequest("/admin/two-way-numbers/{number}", number).as(clazz);
    }

    @Attachment
    @Step("Get two way numbers stock search (object: {0})")
    public Response getTwoWayNumbersStockSearch(Object object) {
        // The search criteria object goes to the engine's query-parameter GET instead of being
        // appended to the path by hand.
        return requestEngine.getRequestWithQueryParameters("/admin/two-way-numbers/search", object);
    }

    @Attachment
    @Step("Get two way numbers stock search (object: {0})")
    public <T> T getTwoWayNumbersStockSearch(Object object, Class<T> clazz) {
        return requestEngine.getRequestWithQueryParameters("/admin/two-way-numbers/search", object).as(clazz);
    }

    @Attachment
    @Step
    public Response getTwoWayNumbersStockCountries() {
        return requestEngine.getRequest("/admin/two-way-numbers/countries");
    }

    @Attachment
    @Step
    public <T> T getTwoWayNumbersStockCountries(Class<T> clazz) {
        return requestEngine.getRequest("/admin/two-way-numbers/countries").as(clazz);
    }
}
