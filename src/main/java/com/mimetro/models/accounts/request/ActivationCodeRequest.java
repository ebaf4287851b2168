/*
 * Request body carrying one verification code; the constructor sets it, so an instance is ready to
 * send as soon as it is built.
 */
package com.mimetro.models.accounts.request;

public class ActivationCodeRequest {

    private String verificationCode;

    public ActivationCodeRequest(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
