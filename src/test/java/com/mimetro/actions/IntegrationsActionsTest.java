/*
 * Drives IntegrationsActions through an integration's life: creation through several overloads,
 * reading by id, listing, updating, activation and archive toggles, API key renewal and deletion.
 * actions() gives each caller a new engine with its own logged-in user. Integrations made in one
 * test therefore stay out of another's list, and a second actions() call inside a test acts as a
 * different account.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.models.integration.IntegrationRequest;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNotNull;
import static org.testng.Assert.assertTrue;

public class IntegrationsActionsTest extends BaseTest {

    /**
     * Because every call makes a new engine and user, the list count below reflects only this
     * test's creations.
     */
    private static IntegrationsActions actions() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        return new IntegrationsActions(engine);
    }

    @Test
    public void integrationsAreCreatedReadListedAndUpdated() {
        IntegrationsActions actions = actions();
        assertEquals(actions.createIntegration("Shop", "Orders").getDetails().getDescription(), "Orders");
        IntegrationRequest request = new IntegrationRequest();
        // After creation the request's id matches the created integration's id, so the same
        // request object can be reused for the updates below.
        IntegrationClass created = actions.createIntegration(request);
        assertEquals(request.getId(), created.getId());
        assertNotNull(actions.createIntegration(new IntegrationRequest(), IntegrationClass.class).getApiKey());
        assertTrue(actions.createIntegrationWithDefaults().getDetails().getName().startsWith("IntegrationName_"));
        // Four creations were made above, so four integrations are listed.
        assertEquals(actions.getAllIntegrations().size(), 4);

        // One updateIntegration overload returns a message and the other returns the updated
        // integration. Reading back by id confirms the name, and the API key must stay unchanged
        // across updates.
        request.getDetails().setName("Renamed");
        assertEquals(actions.updateIntegration(request).getMessage(), "Updated");
        assertEquals(actions.getIntegrationById(created.getId()).getDetails().getName(), "Renamed");
        request.getDetails().setName("Again");
        assertEquals(actions.updateIntegration(request, IntegrationClass.class).getDetails().getName(), "Again");
        assertEquals(actions.getIntegrationById(created.getId(), IntegrationClass.class).getApiKey(), created.getApiKey());
    }

    @Test
    public void statesChangeTheKeyIsRenewedAndADeletedOneIsGone() {
        IntegrationsActions actions = actions();
        IntegrationClass integration = actions.createIntegrationWithDefaults();
        assertFalse(actions.deactivateIntegration(integration).getActive());
        assertTrue(actions.activateIntegration(integration).getActive());
        assertTrue(actions.archiveIntegration(integration).getArchived());
        assertFalse(actions.unArchiveIntegration(integration).getArchived());
        // renewApiKey returns the new key, and reading the integration back by id must show that
        // key.
        String renewed = actions.renewApiKey(integration);
        assertEquals(actions.getIntegrationById(integration.getId()).getApiKey(), renewed);

        assertTrue(actions.isIntegrationExists(integration));
        // A fresh actions() acts for another user, who must not see this integration.
        // deleteIntegration returns the status code: 200 the first time, then 404 once the
        // integration is gone.
        assertFalse(actions().isIntegrationExists(integration));
        assertEquals(actions.deleteIntegration(integration), 200);
        assertFalse(actions.isIntegrationExists(integration));
        assertEquals(actions.deleteIntegration(integration), 404);
    }
}
