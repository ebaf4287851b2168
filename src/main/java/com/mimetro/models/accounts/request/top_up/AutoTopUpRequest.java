/*
 * Carries an auto top-up setting: a threshold, an amount and an enable flag. Values come in
 * through the two-argument constructor, the setters or the chaining with-methods. equals, hashCode
 * and toString look only at threshold and amount.
 */
package com.mimetro.models.accounts.request.top_up;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class AutoTopUpRequest {

    private Integer threshold;
    private Integer amount;
    /**
     * Starts true, and no method in this class assigns it, so only the getter exposes it.
     */
    private Boolean enable = true;

    public AutoTopUpRequest() {
    }

    public AutoTopUpRequest(Integer threshold, Integer amount) {
        this.threshold = threshold;
        this.amount = amount;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public AutoTopUpRequest withThreshold(Integer threshold) {
        this.threshold = threshold;
        return this;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public AutoTopUpRequest withAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public String toString() {
        return "AutoTopUpRequest{" +
                "threshold=" + threshold +
                ", amount=" + amount +
                '}';
    }

    /**
     * Built from the same two fields as equals, so equal objects hash equally.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(threshold)
                .append(amount)
                .toHashCode();
    }

    /**
     * Uses instanceof, so a subclass instance can be equal to this one. EqualsBuilder compares the
     * boxed Integers with equals, treats two nulls as equal and ignores enable.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AutoTopUpRequest) == false) {
            return false;
        }
        AutoTopUpRequest rhs = ((AutoTopUpRequest) other);
        return new EqualsBuilder()
                .append(threshold, rhs.threshold)
                .append(amount, rhs.amount)
                .isEquals();
    }

}
