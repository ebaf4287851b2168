/*
 * Holds a saved filter's id, name and criteria; FilterDataResponse inherits all three, so a field
 * added here also appears in the single-filter answer.
 */
package com.mimetro.models.report_dashboard.response;

import com.mimetro.models.report_dashboard.request.Criteria;

/**
 * A saved dashboard filter, one element of the array the filters list answers.
 */
public class DashboardFilterInfo {

    private String id;
    private String name;
    /**
     * Its equals covers from, to and the ids.
     */
    private Criteria criteria;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
