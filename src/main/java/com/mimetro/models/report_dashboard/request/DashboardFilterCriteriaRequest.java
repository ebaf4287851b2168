/*
 * Pairs a name with a Criteria object, created only through the builder from getBuilder() or
 * toBuilder(). The builder writes straight into a single instance and build() hands that same
 * instance back. toBuilder() wraps the existing object rather than a copy, so its with* calls
 * change the original. Equality and hashing both use name and criteria.
 */
package com.mimetro.models.report_dashboard.request;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DashboardFilterCriteriaRequest {

    private String name;
    private Criteria criteria;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    /**
     * Private, so outside code must start from getBuilder(); a fresh builder owns the only
     * reference until build() is called.
     */
    private DashboardFilterCriteriaRequest() {
    }

    public static DashboardFilterCriteriaRequestBuilder getBuilder() {
        return new DashboardFilterCriteriaRequestBuilder();
    }

    public DashboardFilterCriteriaRequestBuilder toBuilder() {
        return new DashboardFilterCriteriaRequestBuilder(this);
    }

    public static class DashboardFilterCriteriaRequestBuilder {

        private DashboardFilterCriteriaRequest dashboardFilterCriteriaRequest;

        private DashboardFilterCriteriaRequestBuilder() {
            dashboardFilterCriteriaRequest = new DashboardFilterCriteriaRequest();
        }

        /**
         * Stores the passed reference itself, so withName/withCriteria on this builder change the
         * object toBuilder() was called on.
         */
        private DashboardFilterCriteriaRequestBuilder(
                DashboardFilterCriteriaRequest dashboardFilterCriteriaRequest) {
            this.dashboardFilterCriteriaRequest = dashboardFilterCriteriaRequest;
        }

        /**
         * Returns the builder's live instance, not a snapshot: a with* call made after build()
         * still changes the object already returned.
         */
        public DashboardFilterCriteriaRequest build() {
            return dashboardFilterCriteriaRequest;
        }

        public DashboardFilterCriteriaRequestBuilder withName(String name) {
            dashboardFilterCriteriaRequest.name = name;
            return this;
        }

        public DashboardFilterCriteriaRequestBuilder withCriteria(
                Criteria criteria) {
            dashboardFilterCriteriaRequest.criteria = criteria;
            return this;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, that equals compares, so objects that
        // compare equal get equal hash codes.
        return new HashCodeBuilder()
                .append(name)
                .append(criteria)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test makes null return false and lets subclass instances compare equal.
        if (!(other instanceof DashboardFilterCriteriaRequest)) {
            return false;
        }
        DashboardFilterCriteriaRequest rhs = ((DashboardFilterCriteriaRequest) other);
        return new EqualsBuilder()
                .append(name, rhs.name)
                .append(criteria, rhs.criteria)
                .isEquals();
    }
}
