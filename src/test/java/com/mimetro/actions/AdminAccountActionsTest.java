/*
 * Tests what the admin can do with user accounts. The static admin() helper logs a new engine in
 * as the admin and is reused by other test classes. One test suspends a new user's account and
 * reads it back as raw JSON, as a typed profile and for an unknown id. The other makes two
 * accounts with one two-way number each, then checks that the list filters by account name and
 * pages.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.accounts.Account;
import com.mimetro.models.accounts.request.ChangeStateRequest;
import com.mimetro.models.accounts.response.account_profile.AccountProfileResponse;
import com.mimetro.models.admin_accounts.AdminAccountsTwoWayRequest;
import com.mimetro.models.admin_accounts.ChangedStateReason;

import io.restassured.path.json.JsonPath;

import org.testng.annotations.Test;

import java.util.List;
import java.util.Map;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

public class AdminAccountActionsTest extends BaseTest {

    /**
     * Every call is a new admin login, so callers can call admin() again for each step without
     * sharing state.
     */
    static AdminAccountActions admin() {
        RequestEngine engine = new RequestEngine();
        new AuthActions(engine).loginAsAdmin(AuthActionsTest.ADMIN);
        return new AdminAccountActions(engine);
    }

    @Test
    public void adminChangesAnAccountsStateAndReadsItsInfo() {
        Account account = AccountActionsTest.account(loggedInUser(new RequestEngine()));
        ChangeStateRequest request = new ChangeStateRequest();
        request.setState("SUSPENDED");
        request.setReason("Unpaid invoices");
        // The answer to a state change is the reason record, marked as made by the admin.
        ChangedStateReason reason = admin().updateAccountState(request, account.getId(), ChangedStateReason.class);
        assertEquals(reason.getReason(), "Unpaid invoices");
        assertTrue(reason.getByAdmin());
        assertEquals(admin().getAccountInfo(account.getId()).jsonPath().getString("state"), "SUSPENDED");
        assertEquals(admin().getAccountInfo(account.getId(), AccountProfileResponse.class).getAccountName(), account.getName());
        // The id "0" is expected to be unknown; getAccountInfo hands back the raw response, so the
        // 404 can be read rather than failing the call.
        assertEquals(admin().getAccountInfo("0").getStatusCode(), 404);
    }

    @Test
    public void accountsWithTwoWayNumbersAreFilteredAndPaged() {
        // Keeps the name of the last account made; filtering by it must return that account alone.
        String name = null;
        for (int i = 0; i < 2; i++) {
            RequestEngine engine = new RequestEngine();
            name = AccountActionsTest.account(loggedInUser(engine)).getName();
            // Each pass posts through its own user's engine, so every account gets one number,
            // +44770090 and then +44770091.
            engine.postRequest("/two-way", Map.of("number", "+4477009" + i));
        }
        AdminAccountsTwoWayRequest request = new AdminAccountsTwoWayRequest();
        request.setAccountName(name);
        JsonPath filtered = admin().getAdminAccountsTwoWay(request).jsonPath();
        assertEquals(filtered.getList("accounts.accountName"), List.of(name));
        assertEquals(filtered.getInt("accounts[0].twoWayNumbers"), 1);
        request.setAccountName(null);
        request.setPageSize(1);
        // Pages of one account each; with at least two accounts listed, the page read here is
        // expected to hold exactly one.
        request.setPageNumber(2);
        JsonPath page = admin().getAdminAccountsTwoWay(request).jsonPath();
        assertEquals(page.getList("accounts").size(), 1);
        assertTrue(page.getInt("totalElements") >= 2);
    }
}
