/*
 * Drives the sandbox number endpoints as Allure steps: verifying a number with a code, sending a
 * test message, requesting a new code, deleting a number and reading the registration limit.
 * Number-specific calls pass numberId alongside a template whose placeholder is {phoneId}. Both
 * verifyNumber overloads build on verifySandboxNumber and assert on its reply.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.accounts.request.ActivationCodeRequest;
import com.mimetro.models.accounts.request.VerificationClass;
import com.mimetro.utils.MySQLConnector;

import org.testng.Assert;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class SandboxNumbersActions extends BaseActionsClass {

    public SandboxNumbersActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Verify sandbox number(numberId: {0}, verificationCode: {1}")
    public <T> T verifySandboxNumber(String numberId, String verificationCode, Class<T> clazz) {
        // The plain code is wrapped in an ActivationCodeRequest to form the body.
        return requestEngine.postRequest("/sandbox-numbers/{phoneId}/verified-codes", numberId, new ActivationCodeRequest(verificationCode)).as(clazz);
    }

    @Attachment
    @Step("Send test message to verified number(numberId: {0})")
    public <T> T sendTestMessageToVerifiedNumber(String numberId, Class<T> clazz) {
        // A null body is passed, so the number in the path is the only input.
        return requestEngine.postRequest("/sandbox-numbers/{phoneId}/test-messages", numberId, null).as(clazz);
    }

    @Attachment
    @Step("Send new verification code(numberId: {0})")
    public <T> T sendNewVerificationCode(String numberId, Class<T> clazz) {
        return requestEngine.postRequest("/sandbox-numbers/{phoneId}/verification-codes", numberId, null).as(clazz);
    }

    @Attachment
    @Step("Delete verified number(numberId: {0})")
    public <T> T deleteVerifiedNumber(String numberId, Class<T> clazz) {
        return requestEngine.deleteRequest("/sandbox-numbers/{phoneId}", numberId).as(clazz);
    }

    @Step("Verify number(numberId: {0})")
    public void verifyNumber(String numberId) {
        // The code is read from the database for this number before posting. The test fails with
        // an AssertionError unless the reply message is exactly Number was approved.
        Assert.assertEquals(verifySandboxNumber(numberId, MySQLConnector.getDbConnection().getVerificationCodeForNumber(numberId), MessageResponse.class).getMessage(), "Number was approved");
    }

    @Step("Verify number(verificationClass: {0})")
    public void verifyNumber(VerificationClass verificationClass) {
        // Same assertion, but the phone id and the code both come from the supplied
        // VerificationClass instead of the database.
        Assert.assertEquals(verifySandboxNumber(verificationClass.getPhoneId(), verificationClass.getVerificationCode(), MessageResponse.class).getMessage(), "Number was approved");
    }

    @Attachment
    @Step("Get registered numbers limit")
    public <T> T getRegisteredNumbersLimit(Class<T> clazz) {
        return requestEngine.getRequest("/sandbox-numbers/registered-numbers-limit").as(clazz);
    }
}
