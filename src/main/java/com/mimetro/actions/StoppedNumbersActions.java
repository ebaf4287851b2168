/*
 * Builds paged queries for the stopped numbers list and its CSV export. Depending on the overload,
 * it returns the raw Response, a deserialized model or the CSV body as text.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.stopped_numbers.StoppedNumbersModel;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Step;

public class StoppedNumbersActions extends BaseActionsClass {

    public StoppedNumbersActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Step
    public Response getStoppedNumbers(boolean asc, int pageNumber, int pageSize, String from, String to) {
        // Parameters are joined as plain text without encoding, e.g. true, 0, 10, a, b give
        // ?asc=true&pageNumber=0&pageSize=10&from=a&to=b. A null from or to appears as the word
        // null.
        return requestEngine.getRequest("/stopped-numbers?asc=" + asc + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize + "&from=" + from  + "&to=" + to);
    }

    @Step
    public StoppedNumbersModel getStoppedNumbers(boolean asc, int pageNumber, int pageSize) {
        return requestEngine.getRequest("/stopped-numbers?asc=" + asc + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize).as(StoppedNumbersModel.class);
    }

    @Step
    public <T> T getStoppedNumbers(boolean asc, int pageNumber, int pageSize, Class<T> clazz) {
        return requestEngine.getRequest("/stopped-numbers?asc=" + asc + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize).as(clazz);
    }

    @Step
    public Response getStoppedNumbersCsv(boolean asc, int pageNumber, int pageSize, String from, String to) {
        // The CSV path repeats the stopped-numbers segment, unlike the list path.
        return requestEngine.getRequest("/stopped-numbers/stopped-numbers/csv?asc=" + asc + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize + "&from=" + from  + "&to=" + to);
    }

    @Step
    public String getStoppedNumbersCsv(boolean asc, int pageNumber, int pageSize) {
        // Only the body text is kept, so status and headers are not available to the caller.
        return requestEngine.getRequest("/stopped-numbers/stopped-numbers/csv?asc=" + asc + "&pageNumber=" + pageNumber + "&pageSize=" + pageSize).getBody().asString();
    }
}
