/*
 * Holds a filter's from and to bounds and its integration ids, and makes two instances equal when
 * all three match, so a filter read back can be compared with the one sent.
 */
package com.mimetro.models.report_dashboard.request;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * What a saved dashboard filter selects. equals and hashCode cover all three fields, as
 * DashboardFilterCriteriaRequest compares its criteria with them.
 */
public class Criteria {

    private String from;
    private String to;
    private List<String> integrationIds;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public List<String> getIntegrationIds() {
        return integrationIds;
    }

    public void setIntegrationIds(List<String> integrationIds) {
        this.integrationIds = integrationIds;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields in the same order as equals, so equal criteria get equal hash
        // codes; a list's hash depends on element order, so the same ids in another order hash
        // differently.
        return new HashCodeBuilder().append(from).append(to).append(integrationIds).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (other == this) {
            return true;
        }
        if (!(other instanceof Criteria)) {
            return false;
        }
        Criteria rhs = ((Criteria) other);
        // Two null fields match, null against a value does not, and lists match only element by
        // element in the same order.
        return new EqualsBuilder().append(from, rhs.from).append(to, rhs.to).append(integrationIds, rhs.integrationIds).isEquals();
    }
}
