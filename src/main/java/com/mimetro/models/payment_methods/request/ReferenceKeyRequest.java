/*
 * Mutable request carrying a reference key and a flag for whether the card may be stored, built by
 * constructor, setters or chainable with* methods that return the same instance. equals and
 * hashCode use Apache Commons Lang builders over the same two fields, so objects with equal key
 * and flag always produce equal hashes.
 */
package com.mimetro.models.payment_methods.request;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ReferenceKeyRequest {

    private String referenceKey;
    /**
     * Starts as false when the no-arg constructor is used, but the two-argument constructor and
     * the setters can still set it to null.
     */
    private Boolean authorizedToStoreCard = false;

    public ReferenceKeyRequest() {
    }

    public ReferenceKeyRequest(String referenceKey, Boolean authorizedToStoreCard) {
        this.referenceKey = referenceKey;
        this.authorizedToStoreCard = authorizedToStoreCard;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public void setReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
    }

    public ReferenceKeyRequest withReferenceKey(String referenceKey) {
        this.referenceKey = referenceKey;
        return this;
    }

    public Boolean getAuthorizedToStoreCard() {
        return authorizedToStoreCard;
    }

    public void setAuthorizedToStoreCard(Boolean authorizedToStoreCard) {
        this.authorizedToStoreCard = authorizedToStoreCard;
    }

    public ReferenceKeyRequest withAuthorizedToStoreCard(Boolean authorizedToStoreCard) {
        this.authorizedToStoreCard = authorizedToStoreCard;
        return this;
    }

    @Override
    public String toString() {
        return "ReferenceKeyRequest{" +
                "referenceKey='" + referenceKey + '\'' +
                ", authorizedToStoreCard=" + authorizedToStoreCard +
                '}';
    }

    @Override
    public int hashCode() {
        // Appends both fields that equals compares, keeping the equals/hashCode contract.
        return new HashCodeBuilder().append(this.referenceKey).append(this.authorizedToStoreCard).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // instanceof, unlike a getClass check, lets a subclass instance compare equal; null
            // fails this test and returns false.
            if (!(other instanceof ReferenceKeyRequest)) {
                return false;
            } else {
                ReferenceKeyRequest rhs = (ReferenceKeyRequest) other;
                // EqualsBuilder treats two null values as equal and null versus non-null as
                // unequal, for both the key and the flag.
                return (new EqualsBuilder()).append(this.referenceKey, rhs.referenceKey).append(this.authorizedToStoreCard, rhs.authorizedToStoreCard).isEquals();
            }
        }
    }
}
