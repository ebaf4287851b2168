/*
 * Holds the error text from a failed two-way numbers call, with the getter reported as an Allure
 * step.
 */
package com.mimetro.models.two_way.response;

import ru.yandex.qatools.allure.annotations.Step;

public class TwoWayNumbersErrorResponse {
    private String error = null;

    public void setError(String error){
        this.error = error;
    }

    @Step
    public String getError(){
        return error;
    }
}
