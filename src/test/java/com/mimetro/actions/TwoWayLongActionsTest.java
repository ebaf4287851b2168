/*
 * Lists available long numbers by country prefix, reads one number for prefix 44 and its quarterly
 * plan, and reserves it. It then checks that the reserved number is no longer offered and cannot
 * be reserved twice.
 */
package com.mimetro.actions;

import com.fasterxml.jackson.databind.JsonNode;
import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.integration.general.TwoWayNumber;
import com.mimetro.models.two_way_long.request.reserved.ReserveLongNumberRequest;
import com.mimetro.models.two_way_long.response.subscription_plans.NumbersSubscriptionPlans;
import com.mimetro.models.two_way_long.response.subscription_plans.SubscriptionPlan;
import com.mimetro.models.two_way_long.response.subscription_plans.enums.RecurrencePeriodEnum;

import java.util.List;

import org.testng.annotations.Test;

import static org.testng.Assert.*;

public class TwoWayLongActionsTest extends BaseTest {

    @Test
    public void availableNumbersByCountryAndPrefixAndOneReservedOnItsPlanOnce() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        TwoWayLongActions actions = new TwoWayLongActions(engine);
        // Prefix 1 must yield exactly one number among the first 3. findValuesAsText gathers every
        // id field anywhere in the JSON tree.
        assertEquals(actions.getTwoWayLongNumberList("1", 3, JsonNode.class).findValuesAsText("id"), List.of("14165550101"));
        // A longer prefix that matches nothing gives an empty list, not an error.
        assertEquals(actions.getTwoWayLongNumberList("1512", 3, JsonNode.class).findValuesAsText("id"), List.of());
        TwoWayNumber number = actions.getTwoWayLongNumber("44", 1);
        String id = number.getId();
        // The id is the number's digits alone: stripping every non-digit from the displayed number
        // must give the id.
        assertEquals(number.getNumber().replaceAll("\\D", ""), id);

        // Picks, among the plans listed for this number, the one whose recurrence period is a
        // quarter. Its id and recurring price id go into the reservation request.
        SubscriptionPlan plan = actions.getTwoWaysLongNumbersSubscriptionPlans(id, NumbersSubscriptionPlans.class)
                .getSubscriptionPlansByPhoneId(id).getSuscriptionPlanByRecurencePeriod(RecurrencePeriodEnum.QUARTER);
        ReserveLongNumberRequest request = new ReserveLongNumberRequest().countryId(1).numberId(id)
                .productId((long) plan.getId()).recurringPriceId((long) plan.getRecurringPrice().getId());
        assertEquals(actions.reserveTwoWayLongNumbers(request, MessageResponse.class).getMessage(), "Numbers are reserved");
        // The next number offered for prefix 44 must be a different one, since the reserved number
        // has left the available list.
        assertNotEquals(actions.getTwoWayLongNumber("44", 1).getId(), id);
        // Sending the same reservation again fails on numberId.
        assertEquals(actions.reserveTwoWayLongNumbers(request, ErrorMessage.class).getField(), "numberId");
    }
}
