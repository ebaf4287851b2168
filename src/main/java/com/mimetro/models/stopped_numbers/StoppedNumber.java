/*
 * Describes a stopped number tied to an integration: an integration id, the number, an integration
 * name and an optional stopped date. The constructor that takes an integration copies its id and
 * makes up the number and name from random strings. Equality, hashing and toString use only the
 * id, number and name, never stoppedDate. Some setters return void and others return this for
 * chaining.
 */
package com.mimetro.models.stopped_numbers;

import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.utils.StringUtils;

public class StoppedNumber {


    private String integrationId;
    private String stoppedNumber;
    private String integrationName;
    private Long stoppedDate;

    public StoppedNumber() {
    }

    /**
     * integration must be non-null because getId() is called on it. The number is "+380" followed
     * by generateRandomIntegerString(9), and the name is "IntegrationName-" followed by
     * generateRandomString(6).
     */
    public StoppedNumber(IntegrationClass integration) {

        this.stoppedNumber = "+380" + StringUtils.generateRandomIntegerString(9);
        integrationId = integration.getId();
        integrationName = "IntegrationName-" + StringUtils.generateRandomString(6);

    }

    /**
     * Sets three fields; stoppedDate stays null.
     */
    public StoppedNumber(String integrationId, String accountName, String stoppedNumber, String integrationName) {

        this.integrationId = integrationId;
        this.stoppedNumber = stoppedNumber;
        this.integrationName = integrationName;
    }

    /**
     * Boxed like the field, so a number not yet stopped (no date) still serializes.
     */
    public Long getStoppedDate() {
        return this.stoppedDate;
    }

    /**
     * Takes a primitive long, so once a date is set this setter cannot put the field back to null.
     */
    public void setStoppedDate(long stoppedDate) {
        this.stoppedDate = stoppedDate;
    }


    public String getIntegrationId() {
        return integrationId;
    }

    /**
     * Unlike most plain setters here, this one returns this, so it can start a chain such as
     * setIntegrationId(id).withStoppedNumber(n).
     */
    public StoppedNumber setIntegrationId(String integrationId) {
        this.integrationId = integrationId;
        return this;
    }

    public String getStoppedNumber() {
        return stoppedNumber;
    }

    public void setStoppedNumber(String stoppedNumber) {
        this.stoppedNumber = stoppedNumber;
    }

    public StoppedNumber withStoppedNumber(String stoppedNumber) {
        this.stoppedNumber = stoppedNumber;
        return this;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public void setIntegrationName(String integrationName) {
        this.integrationName = integrationName;
    }

    public StoppedNumber withIntegrationName(String integrationName) {
        this.integrationName = integrationName;
        return this;
    }

    /**
     * stoppedDate is not printed, so two instances with different dates print the same.
     */
    @Override
    public String toString() {
        return "StoppedNumber{" +
                "integrationId='" + integrationId + '\'' +
                ", stoppedNumber='" + stoppedNumber + '\'' +
                ", integrationName='" + integrationName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means a subclass instance never equals a plain StoppedNumber, even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        StoppedNumber that = (StoppedNumber) o;

        // Null-aware comparison: a null field matches only a null field.
        if (integrationId != null ? !integrationId.equals(that.integrationId) : that.integrationId != null)
            return false;
        if (stoppedNumber != null ? !stoppedNumber.equals(that.stoppedNumber) : that.stoppedNumber != null)
            return false;
        return integrationName != null ? integrationName.equals(that.integrationName) : that.integrationName == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in which a null field adds 0. With all three fields
        // null the result is 0.
        int result = integrationId != null ? integrationId.hashCode() : 0;
        result = 31 * result + (stoppedNumber != null ? stoppedNumber.hashCode() : 0);
        result = 31 * result + (integrationName != null ? integrationName.hashCode() : 0);
        return result;
    }
}
