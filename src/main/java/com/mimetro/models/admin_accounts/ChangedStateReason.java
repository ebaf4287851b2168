/*
 * Holds a reason for a change of state together with a date string, a user string and a flag, all
 * set through plain setters. Two instances are equal when all four fields match. hashCode is built
 * from the same four fields in the same order, so equal objects hash alike.
 */
package com.mimetro.models.admin_accounts;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChangedStateReason {
    private String reason;
    private String closedDte;
    private String byUser;
    /**
     * A Boolean wrapper, so it may be null as well as true or false; equals treats two nulls as a
     * match.
     */
    private Boolean byAdmin;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getClosedDte() {
        return closedDte;
    }

    public void setClosedDte(String closedDte) {
        this.closedDte = closedDte;
    }

    public String getByUser() {
        return byUser;
    }

    public void setByUser(String byUser) {
        this.byUser = byUser;
    }

    public Boolean getByAdmin() {
        return byAdmin;
    }

    public void setByAdmin(Boolean byAdmin) {
        this.byAdmin = byAdmin;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(reason).append(closedDte).append(byUser).append(byAdmin).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ChangedStateReason) == false) {
            return false;
        }
        ChangedStateReason rhs = ((ChangedStateReason) other);
        return new EqualsBuilder().append(reason, rhs.reason).append(closedDte, rhs.closedDte).append(byUser, rhs.byUser).append(byAdmin, rhs.byAdmin).isEquals();
    }

}
