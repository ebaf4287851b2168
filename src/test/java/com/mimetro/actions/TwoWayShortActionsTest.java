/*
 * Walks a short-number application form through creation, update, confirmation, ordering with its
 * first subscription plan, and deletion. It checks the state and email after confirmation and the
 * name of the order item. Every later step uses the id read from the creation response.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.two_way_long.response.subscription_plans.SubscriptionPlan;
import com.mimetro.models.two_way_short.request.AddShortNumberToOrderRequest;
import com.mimetro.models.two_way_short.request.ShortNumberApplicationFormRequest;
import com.mimetro.models.two_way_short.request.ShortNumberSubscriptionPlanRequest;

import java.util.Map;

import org.testng.annotations.Test;

import static org.testng.Assert.assertEquals;

public class TwoWayShortActionsTest extends BaseTest {

    @Test
    public void applicationIsWrittenConfirmedOrderedAndDeleted() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        TwoWayShortActions actions = new TwoWayShortActions(engine);
        String id = actions.createApplicationForm(new ShortNumberApplicationFormRequest(), Map.class).get("id").toString();
        ShortNumberApplicationFormRequest changed = new ShortNumberApplicationFormRequest();
        // changed is a separate new request, and the confirmed email below must be its email, so
        // the update has to carry that email over.
        actions.updateApplicationForm(id, changed, Map.class);
        actions.confirmApplicationForm(id, MessageResponse.class);
        Map<?, ?> confirmed = actions.getTwoWayShortNumbersApplication(id, Map.class);
        // One assertion covers two joined values, the state and the email.
        assertEquals(confirmed.get("state") + " " + confirmed.get("email"), "confirmed " + changed.getEmail());

        SubscriptionPlan plan = actions.getTwoWayShortNumbersSubscriptionPlans(
                new ShortNumberSubscriptionPlanRequest(1, "SHORT_NUMBER"), SubscriptionPlan[].class)[0];
        actions.addShortCodeToOrder(id, new AddShortNumberToOrderRequest((long) plan.getId(),
                (long) plan.getRecurringPrice().getId()), MessageResponse.class);
        // The short-number order item is named after changed's company name, which shows the order
        // was built from the updated form.
        assertEquals(new OrderActions(engine).getOrderByType("SHORT_NUMBER").getItem(), "Short code for " + changed.getCompanyName());

        actions.deleteApplicationForm(id, MessageResponse.class);
        // A second delete of the same id fails on applicationId.
        assertEquals(actions.deleteApplicationForm(id, ErrorMessage.class).getField(), "applicationId");
    }
}
