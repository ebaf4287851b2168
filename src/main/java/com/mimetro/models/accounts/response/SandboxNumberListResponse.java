/*
 * Response body holding the account's sandbox numbers.
 */
package com.mimetro.models.accounts.response;

import java.util.List;

public class SandboxNumberListResponse {

    /**
     * Null when the answer has no such field; it may also be an empty list.
     */
    private List<SandboxNumberEntityClass> sandboxNumberList;

    public List<SandboxNumberEntityClass> getSandboxNumberList() {
        return sandboxNumberList;
    }

    public void setSandboxNumberList(List<SandboxNumberEntityClass> sandboxNumberList) {
        this.sandboxNumberList = sandboxNumberList;
    }
}
