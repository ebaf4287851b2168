/*
 * Request body naming one phone number. One constructor takes the caller's number as given, with
 * no format check; the other builds a random one.
 */
package com.mimetro.models.accounts.request;

import com.mimetro.utils.StringUtils;

public class SandboxNumberRequest {

    private String number;

    /**
     * A random United Kingdom mobile number, for example "+447123456789".
     */
    public SandboxNumberRequest() {
        this.number = "+447" + StringUtils.generateRandomIntegerString(9);
    }

    public SandboxNumberRequest(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
