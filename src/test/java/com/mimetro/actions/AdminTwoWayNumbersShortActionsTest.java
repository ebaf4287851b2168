/*
 * Tests the admin handling of short-code applications, with static helpers reused by
 * AdminTwoWayNumberActionsTest. admin gives an engine logged in as the admin, apply files an
 * application for a user and returns its id, and ownerOf makes a new user whose application the
 * admin completes with a given code. One test approves, declines and completes an application
 * without a code; the other uses a code from stock and expects both a second use of it and the
 * next stock lookup to fail.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.two_way_short.request.DeclineApplicationFormRequest;
import com.mimetro.models.two_way_short.request.ShortNumberApplicationFormRequest;

import java.util.List;
import java.util.Map;

import org.testng.annotations.Test;

import static org.testng.Assert.*;

public class AdminTwoWayNumbersShortActionsTest extends BaseTest {

    static RequestEngine admin() {
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        return engine;
    }

    static String apply(RequestEngine user) {
        // The id is read from a Map of the JSON answer, so toString gives a String whatever its
        // JSON type.
        return new TwoWayShortActions(user).createApplicationForm(new ShortNumberApplicationFormRequest(), Map.class).get("id").toString();
    }

    /** A new user whose short-code application the admin completed with the code. */
    static RequestEngine ownerOf(String code) {
        RequestEngine user = new RequestEngine();
        loggedInUser(user);
        // Completing with a code gives that code to the user, which AdminTwoWayNumberActionsTest
        // relies on when it replaces it.
        new AdminTwoWayNumbersShortActions(admin()).completeShortCodeApplication(apply(user), code, MessageResponse.class);
        return user;
    }

    @Test
    public void applicationIsApprovedDeclinedAndCompletedWithoutANumber() {
        RequestEngine user = new RequestEngine();
        loggedInUser(user);
        String id = apply(user);
        AdminTwoWayNumbersShortActions admin = new AdminTwoWayNumbersShortActions(admin());
        admin.approveShortCodeApplication(id, MessageResponse.class);
        // The user sees the state in lower case.
        assertEquals(new TwoWayShortActions(user).getTwoWayShortNumbersApplication(id, Map.class).get("state"), "approved");
        admin.declineShortCodeApplication(id, new DeclineApplicationFormRequest("No use case"), MessageResponse.class);
        assertEquals(admin.getShortCodeApplication(id, Map.class).get("reason"), "No use case");
        admin.completeShortCodeApplication(id, MessageResponse.class);
        Map<?, ?> completed = admin.getShortCodeApplication(id, Map.class);
        // Completing without a code leaves number null, which string concatenation prints as
        // "null".
        assertEquals(completed.get("state") + " " + completed.get("number"), "completed null");
    }

    @Test
    public void completingWithACodeTakesItFromStockTillNoneIsLeft() {
        AdminTwoWayNumbersShortActions admin = new AdminTwoWayNumbersShortActions(admin());
        // Country 2's stock is expected to hold a single group of numbers.
        assertEquals(((List<?>) admin.getAvailableShortCodesList(2, Map.class).get("numberGroups")).size(), 1);
        String code = admin.getAvailableShortCodesList(2).getId();
        assertEquals(admin.getAvailableShortCodeList(2).jsonPath().getString("numberGroups[0].numbers[0].countryId"), "2");

        // ownerOf already completed an application with the code, so completing a second one with
        // the same code fails on number.
        assertEquals(admin.completeShortCodeApplication(apply(ownerOf(code)), code, ErrorMessage.class).getField(), "number");
        // The stock lookup for country 2 now fails its own check with an AssertionError instead of
        // returning a code.
        expectThrows(AssertionError.class, () -> admin.getAvailableShortCodesList(2));
    }
}
