/*
 * Pairs a verification code with a phone id, both set by the constructor; the setters can replace
 * either later.
 */
package com.mimetro.models.accounts.request;

/**
 * A sandbox number left unverified, with the code that verifies it.
 */
public class VerificationClass {

    private String verificationCode;
    private String phoneId;

    /**
     * The code comes first, then the phone id. Both are Strings, so swapping them still compiles.
     */
    public VerificationClass(String verificationCode, String phoneId) {
        this.verificationCode = verificationCode;
        this.phoneId = phoneId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }
}
