package com.mimetro.models.integration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mimetro.models.integration.general.Details;

/**
 * An integration as the server answers it. Boxed Booleans, so an absent state stays null.
 */
public class IntegrationClass {

    private String id;
    private Details details;
    private Boolean active;
    private Boolean archived;
    private String apiKey;

    public IntegrationClass() {
    }

    /**
     * Read from JSON only with an id, so an error body does not pass for an integration.
     */
    @JsonCreator
    public IntegrationClass(@JsonProperty(value = "id", required = true) String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getArchived() {
        return archived;
    }

    public void setArchived(Boolean archived) {
        this.archived = archived;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
