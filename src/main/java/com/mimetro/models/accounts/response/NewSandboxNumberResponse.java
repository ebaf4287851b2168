/*
 * Response body carrying the server's id for a sandbox number and the number itself, both read
 * from the JSON as Strings.
 */
package com.mimetro.models.accounts.response;

/**
 * The sandbox number just added, still unverified.
 */
public class NewSandboxNumberResponse {

    private String id;
    private String number;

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
}
