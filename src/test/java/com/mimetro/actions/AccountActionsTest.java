/*
 * Tests the account endpoints through AccountActions, each test against a fresh user that the
 * @BeforeMethod hook signs up and logs in, so no data or login carries from one test to the next.
 * Each test changes one area (billing info, sandbox numbers, profile, balance, display currency,
 * closing) and reads it back through a getter, or through the admin view for closing. Many calls
 * pass the class the answer is mapped to, and the tests also check what happens when that class
 * does not fit. The static account helper is shared with the admin tests, which need the id or
 * name of a user's first account.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.accounts.Account;
import com.mimetro.models.accounts.request.CloseAccountRequest;
import com.mimetro.models.accounts.request.SandboxNumberRequest;
import com.mimetro.models.accounts.request.VerificationClass;
import com.mimetro.models.accounts.request.account_profile.AccountProfileDetailsRequest;
import com.mimetro.models.accounts.request.account_profile.AccountProfileRequest;
import com.mimetro.models.accounts.request.billing_info.BillingInfoRequest;
import com.mimetro.models.accounts.request.display_currency.CurrencyRequest;
import com.mimetro.models.accounts.request.top_up.AutoTopUpRequest;
import com.mimetro.models.accounts.request.top_up.TopUpRequest;
import com.mimetro.models.accounts.response.NewSandboxNumberResponse;
import com.mimetro.models.accounts.response.SandboxNumberEntityClass;
import com.mimetro.models.accounts.response.account_profile.AccountProfileResponse;
import com.mimetro.models.users.response.getallusers.User;

import io.restassured.path.json.JsonPath;

import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

import java.util.List;
import java.util.Map;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.expectThrows;

public class AccountActionsTest extends BaseTest {

    /**
     * Set again before every test by logIn, so the actions always go out under that test's own
     * user.
     */
    private RequestEngine engine;
    private User user;
    private AccountActions accountActions;

    /** The user's first account, with its id and name. */
    static Account account(User user) {
        // Logs the user in on a separate engine to get the account list and takes entry 0, so a
        // user with no account makes get(0) fail.
        return new AuthActions(new RequestEngine()).getListOfAccountsWithToken(user).getAccounts().get(0);
    }

    @BeforeMethod
    public void logIn() {
        // The same engine that logged the user in is given to AccountActions, so its calls are
        // made as that user.
        engine = new RequestEngine();
        user = loggedInUser(engine);
        accountActions = new AccountActions(engine);
    }

    @Test
    public void billingInfoIsKeptAndAnAnswerThatDoesNotFitShowsTheBody() {
        BillingInfoRequest info = new BillingInfoRequest();
        // A default BillingInfoRequest is sent unchanged; reading it back with the same email
        // shows the stored info is what was sent.
        assertEquals(accountActions.updateAccountBillingInfo(info, MessageResponse.class).getMessage(), "Billing info was updated");
        assertEquals(accountActions.getAccountBillingInfo(BillingInfoRequest.class).getEmail(), info.getEmail());
        // Mapping a successful answer to ErrorMessage[] must fail with an AssertionError whose
        // message names the wanted type and holds the body, found here by the email it echoes.
        String error = expectThrows(AssertionError.class, () -> accountActions.updateAccountBillingInfo(info, ErrorMessage[].class)).getMessage();
        assertTrue(error.contains("ErrorMessage[]") && error.contains(info.getEmail()));
    }

    @Test
    public void sandboxNumbersAreAddedVerifiedListedAndFoundById() {
        // Three ways of adding: with no number, with a given number, and with that same number
        // again mapped to NewSandboxNumberResponse.
        SandboxNumberEntityClass first = accountActions.addPhoneNumberToAccount();
        String number = new SandboxNumberRequest().getNumber();
        SandboxNumberEntityClass second = accountActions.addPhoneNumberToAccount(number);
        NewSandboxNumberResponse third = accountActions.addPhoneNumberToAccount(number, NewSandboxNumberResponse.class);
        assertTrue(first.getVerified() && second.getVerified());
        assertEquals(second.getNumber(), number);
        // The ids are expected in the order of adding, three entries even though the last two
        // share a number.
        assertEquals(accountActions.getPhoneNumbersOfAccountAsIdsList(), List.of(first.getId(), second.getId(), third.getId()));
        // Unlike the first two adds, the add that maps to NewSandboxNumberResponse leaves its
        // number unverified.
        assertFalse(accountActions.getPhoneById(third.getId()).getVerified());
    }

    @Test
    public void numberAddedWithoutConfirmIsVerifiedWithItsCode() {
        // The returned VerificationClass carries the phone id and what verifyNumber needs; the
        // number stays unverified until that call.
        VerificationClass verification = accountActions.addPhoneNumberToAccountWithoutConfirm(new SandboxNumberRequest().getNumber());
        assertFalse(accountActions.getPhoneById(verification.getPhoneId()).getVerified());
        new SandboxNumbersActions(engine).verifyNumber(verification);
        assertTrue(accountActions.getPhoneById(verification.getPhoneId()).getVerified());
    }

    @Test
    public void profileIsUpdatedAndAFailedUpdateIsNull() {
        AccountProfileRequest request = new AccountProfileRequest();
        request.setAccountName("Renamed");
        // Type id 2 is expected back named Developer, and profile details built from 1 give a
        // United Kingdom admin address.
        request.setAccountTypeId(2);
        request.setProfileDetails(new AccountProfileDetailsRequest(1));
        AccountProfileResponse profile = accountActions.updateAccountInfo(request);
        assertEquals(profile.getAccountName(), "Renamed");
        assertEquals(profile.getAccountType().getName(), "Developer");
        assertEquals(profile.getProfileDetails().getAdminAddress().getCountry().getName(), "United Kingdom");
        request.setCompanyName("Company");
        assertEquals(accountActions.updateAccountInfo(request, AccountProfileResponse.class).getCompanyName(), "Company");
        // An unknown type id makes the typed update return null rather than throw, unlike the type
        // mismatch in the billing test.
        request.setAccountTypeId(99);
        assertNull(accountActions.updateAccountInfo(request, AccountProfileResponse.class));
    }

    @Test
    public void balanceIsToppedUpAndSetToTopUpAutomatically() {
        TopUpRequest topUp = new TopUpRequest();
        topUp.setAmount(25);
        // Two top-ups of 25 must report 50.0, so a new account starts at zero; the number in the
        // Map is a Double, hence 50.0 and not 50.
        accountActions.topUpAccountBalance(topUp, Map.class);
        assertEquals(accountActions.topUpAccountBalance(topUp, Map.class).get("amount"), 50.0);
        AutoTopUpRequest auto = new AutoTopUpRequest(10, 40);
        // The echoed request must equal the one sent, which rests on AutoTopUpRequest's equals.
        assertEquals(accountActions.autoTopUpAccountBalance(auto, AutoTopUpRequest.class), auto);
        // The balance nests autoTopUp as a map, and its enable flag is expected to be true once
        // the auto top-up has been sent.
        assertEquals(((Map<?, ?>) accountActions.getAccountsBalance(Map.class).get("autoTopUp")).get("enable"), true);
    }

    @Test
    public void displayCurrencyIsReadAndChanged() {
        CurrencyRequest currency = new CurrencyRequest();
        currency.setCurrency("EUR");
        accountActions.updateAccountDisplayCurrency(currency, MessageResponse.class);
        assertEquals(accountActions.getAccountDisplayCurrency(CurrencyRequest.class).getCurrency(), "EUR");
    }

    @Test
    public void closedAccountShowsItsReasonToTheAdmin() {
        CloseAccountRequest close = new CloseAccountRequest();
        close.setReason("Moving away");
        assertEquals(accountActions.closeUserAccount(close, MessageResponse.class).getMessage(), "Account was closed");
        // The closed account is looked up by a fresh login of the same user, then read as admin,
        // where state and reason sit at the JSON paths below.
        JsonPath info = AdminAccountActionsTest.admin().getAccountInfo(account(user).getId()).jsonPath();
        assertEquals(info.getString("state"), "CLOSED");
        assertEquals(info.getString("changedStateReason.reason"), "Moving away");
    }
}
