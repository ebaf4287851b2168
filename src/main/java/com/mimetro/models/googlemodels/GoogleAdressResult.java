/*
 * Top level of a geocoding answer: the JSON array results maps to a list of Result, and any other
 * key is skipped when reading.
 */
package com.mimetro.models.googlemodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A geocoding answer: the addresses found.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GoogleAdressResult {

    /**
     * No initializer, so an answer without a results key leaves this null rather than an empty
     * list.
     */
    @JsonProperty("results")
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }
}
