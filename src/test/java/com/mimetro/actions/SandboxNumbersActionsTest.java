/*
 * Exercises an account's sandbox phone numbers: resending and checking verification codes, sending
 * a test message to a verified number, deleting a number, and the cap on how many numbers may be
 * registered. Numbers are added through AccountActions and then handled through
 * SandboxNumbersActions. Both are built on the one engine that logIn logs in before every test
 * method.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.accounts.request.SandboxNumberRequest;
import com.mimetro.models.accounts.request.VerificationClass;
import com.mimetro.models.accounts.response.NewSandboxNumberResponse;
import com.mimetro.models.accounts.response.SandboxNumberEntityClass;

import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;

import java.util.Map;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;

public class SandboxNumbersActionsTest extends BaseTest {

    private AccountActions accountActions;
    private SandboxNumbersActions sandboxNumbersActions;

    /**
     * Runs before each test method, so every test gets a newly logged-in engine and fresh action
     * objects over it.
     */
    @BeforeMethod
    public void logIn() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        accountActions = new AccountActions(engine);
        sandboxNumbersActions = new SandboxNumbersActions(engine);
    }

    @Test
    public void wrongCodeIsAnErrorAndANewCodeReplacesTheOld() {
        VerificationClass old = accountActions.addPhoneNumberToAccountWithoutConfirm(new SandboxNumberRequest().getNumber());
        assertEquals(sandboxNumbersActions.sendNewVerificationCode(old.getPhoneId(), MessageResponse.class).getMessage(), "Verification code was sent");
        // The code returned when the number was added is stale once a new code has been sent, so
        // verifying with it must fail on the verificationCode field.
        assertEquals(sandboxNumbersActions.verifySandboxNumber(old.getPhoneId(), old.getVerificationCode(), ErrorMessage.class).getField(), "verificationCode");
        // There is no assertion here; the test passes only if this call returns without throwing.
        sandboxNumbersActions.verifyNumber(old.getPhoneId());
    }

    @Test
    public void testMessageGoesToAVerifiedNumber() {
        SandboxNumberEntityClass verified = accountActions.addPhoneNumberToAccount();
        assertEquals(sandboxNumbersActions.sendTestMessageToVerifiedNumber(verified.getId(), MessageResponse.class).getMessage(),
                "Test message was sent to " + verified.getNumber());
    }

    @Test
    public void deletedNumberLeavesTheList() {
        String phoneId = accountActions.addPhoneNumberToAccount().getId();
        assertEquals(sandboxNumbersActions.deleteVerifiedNumber(phoneId, MessageResponse.class).getMessage(), "Deleted");
        assertFalse(accountActions.getPhoneNumbersOfAccountAsIdsList().contains(phoneId));
    }

    @Test
    public void numbersStopAtTheRegisteredNumbersLimit() {
        // The limit is read from the response as a map, and the cast needs the JSON number to
        // arrive as an Integer.
        int limit = (Integer) sandboxNumbersActions.getRegisteredNumbersLimit(Map.class).get("limit");
        // Fills the account up to the limit. This assumes the account starts with no numbers,
        // because used must equal limit afterwards.
        for (int i = 0; i < limit; i++) {
            accountActions.addPhoneNumberToAccount(new SandboxNumberRequest().getNumber(), NewSandboxNumberResponse.class);
        }
        assertEquals(sandboxNumbersActions.getRegisteredNumbersLimit(Map.class).get("used"), limit);
        // One number past the limit is refused with an error list whose first entry names the
        // number field.
        assertEquals(accountActions.addPhoneNumberToAccount("+447000000000", ErrorMessage[].class)[0].getField(), "number");
    }
}
