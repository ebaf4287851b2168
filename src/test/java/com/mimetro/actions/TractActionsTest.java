/*
 * Saves billing info for a logged-in account, fetches its reference token, and checks
 * TractActions. A card must be created for that token but not for an unknown one. The billing
 * account read back by id must carry the saved first name and a United Kingdom postal address.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.accounts.request.billing_info.BillingInfoRequest;
import com.mimetro.models.billaccount.BillingAccountType;
import com.mimetro.models.payment_methods.request.CreateCreditCardRequest;
import com.mimetro.models.payment_methods.response.GetReferenceTokenResponse;

import org.testng.annotations.Test;

import static org.testng.Assert.*;

public class TractActionsTest extends BaseTest {

    @Test
    public void cardIsCreatedForAKnownTokenAndBillingInfoIsReadAsBillingAccount() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        BillingInfoRequest info = new BillingInfoRequest();
        // Saving the info first gives the billing account read below a first name to compare with
        // info's.
        new AccountActions(engine).updateAccountBillingInfo(info, MessageResponse.class);
        GetReferenceTokenResponse token = new PaymentMethodsActions(engine).getReferenceToken(GetReferenceTokenResponse.class);
        TractActions tract = new TractActions();
        assertNotNull(tract.createNewCreditCardOnTRACT(new CreateCreditCardRequest(info, token.getReferencedToken())));
        // An unknown token gives null rather than an exception.
        assertNull(tract.createNewCreditCardOnTRACT(new CreateCreditCardRequest(info, "unknown")));

        BillingAccountType account = tract.getBillingInfoFromTract(String.valueOf(token.getBillingAccountId()));
        // Both ids go through intValue, so the comparison holds even if the two getters return
        // different number types.
        assertEquals(account.getEid().intValue(), token.getBillingAccountId().intValue());
        assertEquals(account.getPerson().getFirstName(), info.getFirstName());
        assertEquals(account.getPerson().getAddresses().getPostalAddress().getCountry(), "United Kingdom");
    }
}
