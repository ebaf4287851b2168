/*
 * Manages integrations under /integrations: creating, reading, updating, activating, archiving,
 * renewing API keys and deleting. State changes such as activity and archiving are PUTs of small
 * literal JSON bodies. After each one the integration is fetched again, so the caller gets the
 * server's current view and not the object it passed in. createIntegration(IntegrationRequest)
 * writes the new id back into the request. updateIntegration reads its path id from that same
 * request, so the two can be used in sequence. createIntegrationWithDefaults makes names distinct
 * with random suffixes.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.models.integration.IntegrationRequest;
import com.mimetro.models.integration.general.Details;
import com.mimetro.utils.StringUtils;

import io.restassured.http.Header;

import java.util.List;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class IntegrationsActions extends BaseActionsClass {
    public IntegrationsActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Create integration(name: {0}, description: {1})")
    public IntegrationClass createIntegration(final String name, final String description) {
        IntegrationRequest createIntegrationRequest = new IntegrationRequest();
        // Fills the Details of a fresh request. The chained setDescription call relies on setName
        // returning the Details instance.
        Details details = createIntegrationRequest.getDetails();
        details.setName(name).setDescription(description);
        createIntegrationRequest.setDetails(details);
        // The request here is local, so no id is written back, unlike the overload that takes an
        // IntegrationRequest.
        return requestEngine.postRequest("/integrations", createIntegrationRequest).body().as(IntegrationClass.class);
    }

    @Attachment
    @Step("Create integration(request: {0})")
    public IntegrationClass createIntegration(final IntegrationRequest request) {
        IntegrationClass integrationClass = requestEngine.postRequest("/integrations", request).body().as(IntegrationClass.class);
        // Copies the id the server assigned into the caller's request object, so that request can
        // later be passed to updateIntegration to target this integration.
        request.setId(integrationClass.getId());
        return integrationClass;
    }

    @Attachment
    @Step("Create integration(request: {0})")
    public <T> T createIntegration(final IntegrationRequest request, Class<T> tClass) {
        return requestEngine.postRequest("/integrations", request).body().as(tClass);
    }

    @Attachment
    @Step("Get integration by id(integrationId: {0})")
    public IntegrationClass getIntegrationById(final String integrationId) {
        // This getRequest overload takes the target class itself, so no .as() call follows.
        return requestEngine.getRequest("/integrations/{integrationId}", IntegrationClass.class, integrationId);
    }

    @Attachment
    @Step("Get integration by id(integrationId: {0})")
    public <T> T getIntegrationById(final String integrationId, Class<T> tClass) {
        return requestEngine.getRequest("/integrations/{integrationId}", tClass, integrationId);
    }

    @Attachment
    @Step("Delete integration(integrationClass: {0})")
    public int deleteIntegration(IntegrationClass integrationClass) {
        // Returns only the status code and ignores the body, so the caller decides what counts as
        // success.
        return requestEngine.deleteRequest("/integrations/{integrationId}", integrationClass.getId()).getStatusCode();
    }

    @Attachment
    @Step
    public List<IntegrationClass> getAllIntegrations() {
        // Maps the top-level JSON array of the response to a list of IntegrationClass items.
        return requestEngine.getRequest("/integrations").getBody().jsonPath().getList("", IntegrationClass.class);
    }

    @Attachment
    @Step
    public IntegrationClass createIntegrationWithDefaults() {
        // Random 15-character suffixes keep names and descriptions distinct between runs.
        String integrationName = "IntegrationName_" + StringUtils.generateRandomString(15);
        String integrationDescription = "IntegrationDescription_" + StringUtils.generateRandomString(15);
        return createIntegration(integrationName, integrationDescription);
    }

    @Attachment
    @Step("Activate integration(integrationClass: {0})")
    public IntegrationClass activateIntegration(final IntegrationClass integrationClass) {
        // The PUT response is discarded; whether the change took effect shows only in the state
        // returned by the fetch that follows.
        requestEngine.putRequest("/integrations/{integrationId}/activity", integrationClass.getId(), "{\"active\": true}");
        return getIntegrationById(integrationClass.getId());
    }

    @Attachment
    @Step("Deactivate integration(integrationClass: {0})")
    public IntegrationClass deactivateIntegration(final IntegrationClass integrationClass) {
        requestEngine.putRequest("/integrations/{integrationId}/activity", integrationClass.getId(), "{\"active\": false}");
        return getIntegrationById(integrationClass.getId());
    }

    @Attachment
    @Step("Renew api key(integrationClass: {0})")
    public String renewApiKey(final IntegrationClass integrationClass) {
        // Returns only the renewedAPIKey field of the response; an empty Header array is passed as
        // the third argument.
        return requestEngine.putRequest("/integrations/{integrationId}/api-keys", integrationClass.getId(), new Header[0]).jsonPath().getString("renewedAPIKey");
    }

    @Attachment
    @Step("Update integration(request: {0})")
    public MessageResponse updateIntegration(final IntegrationRequest request) {
        // request.getId() fills the path, so the request must already hold an id, for example one
        // set by createIntegration(IntegrationRequest).
        return requestEngine.putRequest("/integrations/{integrationId}", request.getId(), request).as(MessageResponse.class);
    }

    public <T> T updateIntegration(final IntegrationRequest request, Class<T> classToReturn) {
        return requestEngine.putRequest("/integrations/{integrationId}", request.getId(), request).as(classToReturn);
    }

    @Step("Is integration exists(integrationClass: {0})")
    public boolean isIntegrationExists(IntegrationClass integrationClass) {
        // Any exception from the fetch, including a failed mapping or a transport error, is
        // treated as the integration not existing.
        try {
            return getIntegrationById(integrationClass.getId()) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public IntegrationClass archiveIntegration(IntegrationClass integrationClass) {
        // Follows the same pattern as activation: PUT a literal flag, then fetch again to return
        // the updated state.
        requestEngine.putRequest("/integrations/{integrationId}/archived", integrationClass.getId(), "{\"archived\": true}");
        return getIntegrationById(integrationClass.getId());
    }

    public IntegrationClass unArchiveIntegration(IntegrationClass integrationClass) {
        requestEngine.putRequest("/integrations/{integrationId}/archived", integrationClass.getId(), "{\"archived\": false}");
        return getIntegrationById(integrationClass.getId());
    }
}
