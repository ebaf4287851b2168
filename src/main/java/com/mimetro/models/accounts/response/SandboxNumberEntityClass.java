/*
 * Response body for one sandbox number: its id, the number as text and whether it is verified.
 */
package com.mimetro.models.accounts.response;

/**
 * One sandbox number of the account, verified or not.
 */
public class SandboxNumberEntityClass {

    private String id;
    private String number;
    /**
     * Boxed Boolean, so a missing value reads as null; unboxing it to boolean would throw.
     */
    private Boolean verified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
}
