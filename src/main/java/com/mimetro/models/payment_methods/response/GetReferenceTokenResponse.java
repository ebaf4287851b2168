/*
 * Mutable response pairing a billing account id with a referenced token, filled by constructor,
 * setters or chainable with* methods that return the same object. There is no toString override,
 * so printing shows the default class name and hash form. equals and hashCode feed the token and
 * then the id into Apache Commons Lang builders, so equal objects share a hash.
 */
package com.mimetro.models.payment_methods.response;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class GetReferenceTokenResponse {

    private Integer billingAccountId;
    private String referencedToken;

    public GetReferenceTokenResponse() {
    }

    public GetReferenceTokenResponse(Integer billingAccountId, String referencedToken) {
        this.billingAccountId = billingAccountId;
        this.referencedToken = referencedToken;
    }

    public String getReferencedToken() {
        return referencedToken;
    }

    public void setReferencedToken(String referencedToken) {
        this.referencedToken = referencedToken;
    }

    public GetReferenceTokenResponse withReferencedToken(String referencedToken) {
        this.referencedToken = referencedToken;
        return this;
    }

    public Integer getBillingAccountId() {
        return billingAccountId;
    }

    public void setBillingAccountId(Integer billingAccountId) {
        this.billingAccountId = billingAccountId;
    }

    public GetReferenceTokenResponse withBillingAccountId(Integer billingAccountId) {
        this.billingAccountId = billingAccountId;
        return this;
    }

    @Override
    public int hashCode() {
        // Append order affects only the hash value; equals checks the same two fields, so the
        // contract holds.
        return new HashCodeBuilder().append(this.referencedToken).append(this.billingAccountId).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // null fails the instanceof test, so equals(null) returns false.
            if (!(other instanceof GetReferenceTokenResponse)) {
                return false;
            } else {
                GetReferenceTokenResponse rhs = (GetReferenceTokenResponse) other;
                // EqualsBuilder compares the Integer ids with equals rather than ==, so ids
                // outside the boxing cache still match by value.
                return (new EqualsBuilder()).append(this.referencedToken, rhs.referencedToken).append(this.billingAccountId, rhs.billingAccountId).isEquals();
            }
        }
    }
}
