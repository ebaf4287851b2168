/*
 * Calls the external billing system directly through RestAssured instead of the RequestEngine. One
 * call reads a billing account as XML under basic authentication. The other posts credit card data
 * as JSON and returns the reference from the reply. Base URLs are built per instance from
 * ConfigApp.BASE_TRACT_URL.
 */
package com.mimetro.actions;

import com.mimetro.models.billaccount.BillingAccountType;
import com.mimetro.models.payment_methods.request.CreateCreditCardRequest;
import com.mimetro.utils.ConfigApp;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.restassured.RestAssured;
import io.restassured.http.ContentType;
import io.restassured.parsing.Parser;
import io.restassured.response.Response;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class TractActions extends BaseActionsClass {

    /**
     * Credentials for the billing account request only; the credit card post sends none.
     */
    String USER = "<TRACT_USER>";
    String PASSWORD = "<TRACT_PASSWORD>";

    String API_VERSION = "1.30";

    String BASE_TRACT_URL = ConfigApp.BASE_TRACT_URL;
    /**
     * Computed at construction, e.g. a base of X/ gives X/r/1.30 here and X/p/1.0 below. Any
     * separating slash must therefore come from the base value.
     */
    String BILLING_INFO_URL = BASE_TRACT_URL + "r/" + API_VERSION;
    String CREATE_CREDIT_CARD_URL = BASE_TRACT_URL + "p/1.0";

    @Attachment
    @Step("Get billing info from tract(billingId: {0})")
    public BillingAccountType getBillingInfoFromTract(String billingId) {
        // Requests DEEP scope and logs both directions. It then forces the XML parser and checks
        // that the reply content type is XML, failing the test otherwise, before mapping the body
        // to BillingAccountType.
        return RestAssured.given()
                .log().everything()
                .baseUri(BILLING_INFO_URL)
                .auth()
                .basic(USER,PASSWORD).queryParam("queryScope", "DEEP")
                .get("/billingAccounts/" + billingId)
                .then()
                .defaultParser(Parser.XML)
                .contentType(ContentType.XML)
                .log().everything()
                .extract()
                .response()
                .body()
                .as(BillingAccountType.class);
    }

    @Attachment
    @Step("Create new credit card on TRACT(body: {0})")
    public String createNewCreditCardOnTRACT(CreateCreditCardRequest body) {
        ObjectMapper objectMapper;
        String bodyAsString = null;
        try {
            objectMapper = new ObjectMapper();
            // If serialization throws, the stack trace is printed, bodyAsString stays null, and
            // the request below is still built with it.
            bodyAsString = objectMapper.writer().withDefaultPrettyPrinter().writeValueAsString(body);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Response response = RestAssured.given()
                .log().everything()
                .header("Accept", "application/json")
                .contentType(ContentType.JSON)
                .baseUri(CREATE_CREDIT_CARD_URL)
                .body(bodyAsString)
                .when()
                .post("/hosted-payment/reference-cc-payment-method")
                .then()
                .log().all()
                .extract().response();
        // Only the reference field of the JSON reply is returned.
        return response.getBody().jsonPath().getString("reference");
    }
}
