/*
 * Holds three status strings and one nullable Boolean as a mutable bean, with an empty constructor
 * and one that sets every field. Equality, hash code and string form all derive from the same four
 * fields, so two instances with matching values compare equal.
 */
package com.mimetro.models.auth.response;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import ru.yandex.qatools.allure.annotations.Step;

public class StatusList {

    private String communicator;
    private String central;
    private String secure;
    private Boolean mc2;

    public StatusList() {
    }

    public StatusList(String communicator, String central, String secure, Boolean mc2) {
        this.communicator = communicator;
        this.central = central;
        this.secure = secure;
        this.mc2 = mc2;
    }

    public String getCommunicator() {
        return communicator;
    }

    public void setCommunicator(String communicator) {
        this.communicator = communicator;
    }

    public String getCentral() {
        return central;
    }

    public void setCentral(String central) {
        this.central = central;
    }

    public String getSecure() {
        return secure;
    }

    public void setSecure(String secure) {
        this.secure = secure;
    }

    @Step
    public Boolean getMc2() {
        return mc2;
    }

    public void setMc2(Boolean mc2) {
        this.mc2 = mc2;
    }

    @Override
    public String toString() {
        // reflectionToString reads every instance field by reflection, so a new field shows up
        // here without edits.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals, so equal objects hash equally; null
        // fields are accepted.
        return new HashCodeBuilder().append(communicator).append(central).append(secure).append(mc2).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof is false for null, so a null argument returns false here.
        if ((other instanceof StatusList) == false) return false;
        StatusList rhs = ((StatusList) other);
        return new EqualsBuilder().append(communicator, rhs.communicator).append(central, rhs.central).append(secure, rhs.secure).append(mc2, rhs.mc2).isEquals();
    }

}
