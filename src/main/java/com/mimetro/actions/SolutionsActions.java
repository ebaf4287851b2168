/*
 * Reads the solutions list through the RequestEngine, once as a typed SolutionsList and once as a
 * raw Response.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.solutions.response.SolutionsList;

import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class SolutionsActions extends BaseActionsClass {

    public SolutionsActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step
    public SolutionsList getSolutions(){
        return requestEngine.getRequest("/solutions", SolutionsList.class);
    }

    @Attachment
    @Step
    public Response getSolutionsWithoutLogin(){
        // The request goes through the engine returned by setDefaults() rather than requestEngine
        // as it stands, and the raw Response is left for the caller to check.
        return requestEngine.setDefaults().getRequest("/solutions");
    }
}
