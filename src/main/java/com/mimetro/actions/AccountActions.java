/*
 * Wraps the account and sandbox-number REST endpoints for tests, each method sending one request
 * through the RequestEngine inherited from BaseActionsClass and, in most, deserializing the body
 * into the caller's class with RestAssured's as(). Allure @Step records each call as a report step
 * with {0} replaced by the first argument, and @Attachment attaches the returned value. The number
 * helpers chain calls: adding a number posts it, verifies it through SandboxNumbersActions on the
 * same engine, then re-reads the number list to return the stored entity. One variant instead
 * reads the verification code from the database and leaves confirmation to the caller.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.accounts.request.CloseAccountRequest;
import com.mimetro.models.accounts.request.SandboxNumberRequest;
import com.mimetro.models.accounts.request.VerificationClass;
import com.mimetro.models.accounts.request.account_profile.AccountProfileRequest;
import com.mimetro.models.accounts.request.billing_info.BillingInfoRequest;
import com.mimetro.models.accounts.request.display_currency.CurrencyRequest;
import com.mimetro.models.accounts.request.top_up.AutoTopUpRequest;
import com.mimetro.models.accounts.request.top_up.TopUpRequest;
import com.mimetro.models.accounts.response.NewSandboxNumberResponse;
import com.mimetro.models.accounts.response.SandboxNumberEntityClass;
import com.mimetro.models.accounts.response.SandboxNumberListResponse;
import com.mimetro.models.accounts.response.account_profile.AccountProfileResponse;
import com.mimetro.utils.MySQLConnector;

import io.restassured.response.Response;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AccountActions extends BaseActionsClass {

    public AccountActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get account billing info")
    public <T> T getAccountBillingInfo(Class<T> clazz) {
        return requestEngine.getRequest("/accounts/billing-info").as(clazz);
    }

    @Attachment
    @Step("Update account billing info (BillingInfoRequest: {0})")
    public <T> T updateAccountBillingInfo(BillingInfoRequest billingInfoRequest, Class<T> clazz) {
        // A body that cannot be read as clazz becomes an AssertionError with the expected class's
        // simple name above the raw body text. A test that expects a success model but gets an
        // error payload therefore fails with that payload visible, not with a bare parsing
        // exception.
        Response response = requestEngine.putRequest("/accounts/billing-info", billingInfoRequest);
        try {
            return response.as(clazz);
        } catch (Exception e) {
            throw new AssertionError("\nExpected:\n" + clazz.getSimpleName() + "\nActual:\n" + response.getBody().asString());
        }
    }

    @Attachment
    @Step("Add phone number: {0} to account")
    public <T> T addPhoneNumberToAccount(String phoneNumber, Class<T> clazz) {
        return requestEngine.postRequest("/sandbox-numbers", new SandboxNumberRequest(phoneNumber)).as(clazz);
    }

    @Attachment
    @Step("Get phone number list")
    public <T> T getPhoneNumberList(Class<T> clazz) {
        return requestEngine.getRequest("/sandbox-numbers").as(clazz);
    }

    @Attachment
    @Step
    public List<SandboxNumberEntityClass> getPhoneNumbersOfAccount() {
        return getPhoneNumberList(SandboxNumberListResponse.class).getSandboxNumberList();
    }

    @Attachment
    @Step("Add phone number to account (String: {0})")
    public SandboxNumberEntityClass addPhoneNumberToAccount(String phoneNumber) {
        // Posts the number, verifies it with a SandboxNumbersActions built on this same engine,
        // and only then looks it up. The returned entity therefore reflects its state after
        // verification rather than the POST response.
        String phoneId = addPhoneNumberToAccount(phoneNumber, NewSandboxNumberResponse.class).getId();
        new SandboxNumbersActions(requestEngine).verifyNumber(phoneId);

        return getPhoneById(phoneId);
    }

    @Attachment
    @Step
    public SandboxNumberEntityClass addPhoneNumberToAccount() {
        // The number comes from a newly constructed SandboxNumberRequest, so whatever its
        // no-argument constructor sets is what gets added and verified.
        return addPhoneNumberToAccount(new SandboxNumberRequest().getNumber());
    }


    @Attachment
    @Step("Add phone number to account without confirm (String: {0})")
    public VerificationClass addPhoneNumberToAccountWithoutConfirm(String phoneNumber) {
        String phoneId = addPhoneNumberToAccount(phoneNumber, NewSandboxNumberResponse.class).getId();

        // The code is read straight from the database by number id instead of calling the verify
        // endpoint, and it is returned paired with that id. This method leaves the number
        // unconfirmed.
        return new VerificationClass(MySQLConnector.getDbConnection().getVerificationCodeForNumber(phoneId), phoneId);
    }

    @Attachment
    @Step("Get phone by id (String: {0})")
    public SandboxNumberEntityClass  getPhoneById(String phoneId) {
        // Fetches the full list on every call and returns the first entry whose id equals phoneId.
        // When none matches, get() throws NoSuchElementException.
        SandboxNumberListResponse sandboxNumberListResponse =
                getPhoneNumberList(SandboxNumberListResponse.class);
        return sandboxNumberListResponse.getSandboxNumberList().stream()
                .filter(p -> p.getId().equals(phoneId)).findFirst().get();
    }

    @Attachment
    @Step
    public List<String> getPhoneNumbersOfAccountAsIdsList() {
        // Keeps the list's order and any duplicate ids; an account with no numbers yields an empty
        // list.
        List<String> telephoneIds = new ArrayList<>();
        this.getPhoneNumbersOfAccount().forEach(
                p -> telephoneIds.add(p.getId()));
        return telephoneIds;
    }

    @Attachment
    @Step("Update account info (AccountProfileRequest: {0})")
    public AccountProfileResponse updateAccountInfo(AccountProfileRequest accountProfileRequest) {
        return requestEngine.putRequest("/accounts/account-profile", accountProfileRequest).as(AccountProfileResponse.class);
    }

    @Step("Update account info (AccountProfileRequest: {0})")
    public <T> T updateAccountInfo(AccountProfileRequest accountProfileRequest, Class<T> responseClass) {
        // Unlike the single-argument overload, any failure while sending or deserializing is
        // printed and turned into a null return, so callers must check for null instead of
        // catching.
        Response response = null;
        try {
            response = requestEngine.putRequest("/accounts/account-profile", accountProfileRequest);
            return response.as(responseClass);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return null;
        }
    }

    @Attachment
    @Step("Get accounts balance")
    public <T> T getAccountsBalance(Class<T> responseClass) {
        // Uses the getRequest overload that takes the target class itself instead of calling as()
        // on a Response.
        return requestEngine.getRequest("/accounts/balance", responseClass);
    }

    @Attachment
    @Step("Top up account balance (TopUpRequest: {0})")
    public <T> T topUpAccountBalance(TopUpRequest topUpRequest, Class<T> responseClass) {
        return requestEngine.postRequest("/accounts/balance", topUpRequest).as(responseClass);
    }

    @Attachment
    @Step("Auto top up account balance (AutoTopUpRequest: {0})")
    public <T> T autoTopUpAccountBalance(AutoTopUpRequest autoTopUpRequest, Class<T> responseClass) {
        return requestEngine.postRequest("/accounts/balance/auto", autoTopUpRequest).as(responseClass);
    }

    @Attachment
    @Step("Get account display currency")
    public <T> T getAccountDisplayCurrency(Class<T> clazz) {
        return requestEngine.getRequest("/accounts/display-currency").as(clazz);
    }

    @Attachment
    @Step("Update account display currency (CurrencyRequest: {0})")
    public <T> T updateAccountDisplayCurrency(CurrencyRequest currencyRequest, Class<T> clazz) {
        return requestEngine.putRequest("/accounts/display-currency", currencyRequest).as(clazz);
    }

    @Attachment
    @Step("Close account request (CloseAccountRequest: {0})")
    public <T> T closeUserAccount(CloseAccountRequest closeAccountRequest, Class<T> clazz) {
        return requestEngine.postRequest("/accounts/close", closeAccountRequest).as(clazz);
    }
}
