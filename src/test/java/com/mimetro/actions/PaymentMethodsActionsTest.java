/*
 * Follows a card from reference token to payment method. The reference token gives the billing
 * account id, billing info is saved, and a callback for that account is accepted as SUCCESS.
 * TractActions then creates a card from the billing info and the referenced token and returns a
 * reference, and adding that reference twice yields two payment methods.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.accounts.request.billing_info.BillingInfoRequest;
import com.mimetro.models.payment_methods.request.CreateCreditCardRequest;
import com.mimetro.models.payment_methods.request.ReferenceKeyRequest;
import com.mimetro.models.payment_methods.response.CreditCardResponse;
import com.mimetro.models.payment_methods.response.CreditCardResponseAll;
import com.mimetro.models.payment_methods.response.GetReferenceTokenResponse;

import org.testng.annotations.Test;

import static org.testng.Assert.*;

public class PaymentMethodsActionsTest extends BaseTest {

    @Test
    public void cardsOfTractReferencesBecomePaymentMethods() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        PaymentMethodsActions payments = new PaymentMethodsActions(engine);
        GetReferenceTokenResponse token = payments.getReferenceToken(GetReferenceTokenResponse.class);
        // The callback takes the billing account id as a string and echoes it back in its message.
        String accountId = String.valueOf(token.getBillingAccountId());
        BillingInfoRequest info = new BillingInfoRequest();
        new AccountActions(engine).updateAccountBillingInfo(info, MessageResponse.class);
        assertEquals(payments.acceptCallbackFromTRACT(accountId, "SUCCESS", MessageResponse.class).getMessage(),
                "TRACT status of account " + accountId + " is SUCCESS");

        String reference = new TractActions().createNewCreditCardOnTRACT(new CreateCreditCardRequest(info, token.getReferencedToken()));
        CreditCardResponse card = payments.addNewCreditCard(new ReferenceKeyRequest(reference, true), CreditCardResponse.class);
        // The holder name must be the billing first and last name joined by a space, and the card
        // number must be masked to its last four digits, 1111.
        assertEquals(card.getCardHolderName() + card.getCardNumber(), info.getFirstName() + " " + info.getLastName() + "************1111");
        // The second add, with false in the request, still returns 201. The count of 2 shows the
        // same reference produced a second payment method.
        assertEquals(payments.addNewCreditCard(new ReferenceKeyRequest(reference, false)).getStatusCode(), 201);
        assertEquals(payments.getAccountsPaymentMethods(CreditCardResponseAll.class).getPaymentMethods().size(), 2);
    }
}
