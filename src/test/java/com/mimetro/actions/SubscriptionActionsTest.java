/*
 * Follows the subscription from OrderActionsTest's purchase through reading, deactivation, renewal
 * and the account-wide auto-renew switch. Where it can, it compares whole SubscriptionResponse
 * objects.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.subscriptions.request.SubscriptionsAutorenewRequest;
import com.mimetro.models.subscriptions.response.SubscriptionResponse;

import org.testng.annotations.Test;

import java.time.LocalDate;
import java.util.Map;

import static org.testng.Assert.*;

public class SubscriptionActionsTest extends BaseTest {

    @Test
    public void boughtNumberIsASubscriptionThatIsDeactivatedRenewedAndAutoRenewed() {
        SubscriptionActions subscriptions = new SubscriptionActions(OrderActionsTest.buyer());
        SubscriptionResponse bought = subscriptions.getSubscriptions(SubscriptionResponse[].class)[0];
        // Joining two fields lets one assertion check both: the subscription is the bought number
        // and its plan is Quarterly.
        assertEquals(bought.getSubscription() + " " + bought.getPaymentPlan(), OrderActionsTest.boughtNumber() + " Quarterly");
        String eid = bought.getServiceEid();
        assertEquals(subscriptions.getSubscriptionByEid(eid, SubscriptionResponse.class), bought);
        subscriptions.deactivateSubscription(eid, MessageResponse.class);
        assertEquals(subscriptions.getSubscriptionByEid(eid, SubscriptionResponse.class).getStatus(), "DEACTIVATED");
        subscriptions.renewedSubscription(eid, MessageResponse.class);
        // The renewed subscription must equal the original with only the expiry moved three months
        // on, so renewal must also undo the status change made by deactivation.
        // LocalDate.plusMonths clamps to the last valid day when the target month is shorter.
        assertEquals(subscriptions.getSubscriptionByEid(eid, SubscriptionResponse.class),
                bought.withExpiryDate(LocalDate.parse(bought.getExpiryDate()).plusMonths(3).toString()));

        // Auto-renew starts off. The map value is compared with the boxed literal, so it must be a
        // Boolean.
        assertEquals(subscriptions.getAutorenewStatusOfSubscriptions(Map.class).get("autorenewed"), false);
        subscriptions.enableAutoRenewOfSubscriptions(new SubscriptionsAutorenewRequest(true), MessageResponse.class);
        assertEquals(subscriptions.getAutorenewStatusOfSubscriptions(Map.class).get("autorenewed"), true);
    }
}
