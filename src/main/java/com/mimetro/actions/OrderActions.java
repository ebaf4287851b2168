/*
 * Drives the order flow: it lists orders, finds one by phone number or type, reserves a number so
 * it appears in the cart, and confirms an order with a payment method. addOrderToCart fetches the
 * number's subscription plans through TwoWayLongActions and picks the plan for the recurrence
 * period. It reserves the number with that plan's product and recurring price ids, then finds the
 * new order in /orders. The composite confirmOrder runs the chain in a fixed order: billing info
 * and card first, then a number, the cart entry and the confirmation.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.accounts.request.billing_info.BillingInfoRequest;
import com.mimetro.models.orders.request.OrderConfirmationRequest;
import com.mimetro.models.orders.response.OrderConfirmationResponse;
import com.mimetro.models.orders.response.OrderDetailResponse;
import com.mimetro.models.orders.response.OrdersDetailsResponse;
import com.mimetro.models.payment_methods.request.CreateCreditCardRequest;
import com.mimetro.models.payment_methods.request.ReferenceKeyRequest;
import com.mimetro.models.payment_methods.response.CreditCardResponse;
import com.mimetro.models.payment_methods.response.CreditCardResponseAll;
import com.mimetro.models.payment_methods.response.GetReferenceTokenResponse;
import com.mimetro.models.two_way_long.request.reserved.ReserveLongNumberRequest;
import com.mimetro.models.two_way_long.response.subscription_plans.NumbersSubscriptionPlan;
import com.mimetro.models.two_way_long.response.subscription_plans.NumbersSubscriptionPlans;
import com.mimetro.models.two_way_long.response.subscription_plans.SubscriptionPlan;
import com.mimetro.models.two_way_long.response.subscription_plans.enums.RecurrencePeriodEnum;

import org.testng.Assert;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class OrderActions extends BaseActionsClass {

    public OrderActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step
    public OrdersDetailsResponse getAllOrders() {
        return requestEngine.getRequest("/orders").as(OrdersDetailsResponse.class);
    }

    /**
     * The given id fills the itemId slot of the /orders/items path.
     */
    @Attachment
    @Step("Remove order(orderId {0})")
    public <T> T removeOrder(String orderId, Class<T> clazz) {
        return requestEngine.deleteRequest("/orders/items/{itemId}", orderId).as(clazz);
    }

    /**
     * Sends the purchase order number and the payment method id together in one
     * OrderConfirmationRequest.
     */
    @Attachment
    @Step("Confirm order(purchaseOrderNumber: {0})")
    public <T> T confirmOrder(String purchaseOrderNumber, String paymentMethodId, Class<T> clazz) {
        return requestEngine.postRequest("/orders/confirmed", new OrderConfirmationRequest(purchaseOrderNumber, paymentMethodId))
                .as(clazz);
    }

    /**
     * Removes every "+", "-" and space from each order item before an exact comparison, so the
     * item "+1 555-0100" matches phoneId "15550100". phoneId itself is not normalised, so a
     * phoneId containing those characters never matches. The first match wins, and get() throws
     * NoSuchElementException when nothing matches.
     */
    @Attachment
    @Step("Get order by phone id(phoneId: {0})")
    public OrderDetailResponse getOrderByPhoneId(String phoneId) {
        return this.getAllOrders().getItems().stream()
                .filter(p -> p.getItem()
                        .replace("+", "")
                        .replace("-", "")
                        .replace(" ", "")
                        .equals(phoneId)).findFirst().get();
    }

    /**
     * Exact, case-sensitive type match; the first order of that type is returned, and get() throws
     * NoSuchElementException when none exists.
     */
    @Attachment
    @Step("Get order by type (type: {0})")
    public OrderDetailResponse getOrderByType(String type) {
        return this.getAllOrders().getItems().stream()
                .filter(p -> p.getType()
                        .equals(type)).findFirst().get();
    }

    @Attachment
    @Step("Add order to cart(phoneId: {0}, period: {1}, countryId: {2})")
    public OrderDetailResponse addOrderToCart(String phoneId, RecurrencePeriodEnum period, Integer countryId) {
        // Each call builds a new TwoWayLongActions on the same engine.
        TwoWayLongActions twoWayLongActions = new TwoWayLongActions(requestEngine);
        NumbersSubscriptionPlans numbersSubscriptionPlans = twoWayLongActions
                .getTwoWaysLongNumbersSubscriptionPlans(phoneId, NumbersSubscriptionPlans.class);
        NumbersSubscriptionPlan numbersSubscriptionPlan = numbersSubscriptionPlans.getSubscriptionPlansByPhoneId(phoneId);
        SubscriptionPlan subscriptionPlan = numbersSubscriptionPlan.getSuscriptionPlanByRecurencePeriod(period);
        // Product and recurring price ids come from the plan chosen for the period and are
        // converted to long for the request builder. The MessageResponse reply is not checked
        // before the order lookup below.
        twoWayLongActions.reserveTwoWayLongNumbers(new ReserveLongNumberRequest()
                        .countryId(countryId)
                        .numberId(phoneId)
                        .productId(subscriptionPlan.getId().longValue())
                        .recurringPriceId(subscriptionPlan.getRecurringPrice().getId().longValue()),
                MessageResponse.class);
        return this.getOrderByPhoneId(phoneId);
    }

    /**
     * The class passed decides the outcome. OrderDetailResponse asserts that the reservation
     * message equals "Numbers are reserved" and returns the order found by phoneId. ErrorMessage
     * returns the reservation reply mapped to ErrorMessage. Any other class gets null after the
     * plan lookups, and no reservation is sent.
     */
    @Attachment
    @Step("Add order to cart(phoneId: {0}, period: {1}, countryId: {2})")
    public <T> T addOrderToCart(String phoneId, RecurrencePeriodEnum period, Integer countryId, Class<T> classToReturns) {
        TwoWayLongActions twoWayLongActions = new TwoWayLongActions(requestEngine);
        NumbersSubscriptionPlans numbersSubscriptionPlans = twoWayLongActions
                .getTwoWaysLongNumbersSubscriptionPlans(phoneId, NumbersSubscriptionPlans.class);
        NumbersSubscriptionPlan numbersSubscriptionPlan = numbersSubscriptionPlans.getSubscriptionPlansByPhoneId(phoneId);
        SubscriptionPlan subscriptionPlan = numbersSubscriptionPlan.getSuscriptionPlanByRecurencePeriod(period);
        // Compares fully qualified type names, so only these two exact classes select a branch.
        if (classToReturns.getTypeName().equals(OrderDetailResponse.class.getName())) {
            Assert.assertEquals(
                    twoWayLongActions.reserveTwoWayLongNumbers(new ReserveLongNumberRequest()
                                    .countryId(countryId)
                                    .numberId(phoneId)
                                    .productId(subscriptionPlan.getId().longValue())
                                    .recurringPriceId(subscriptionPlan.getRecurringPrice().getId().longValue()),
                            MessageResponse.class).getMessage(), "Numbers are reserved");
            return (T) this.getOrderByPhoneId(phoneId);
        } else if (classToReturns.getTypeName().equals(ErrorMessage.class.getName())) {
            return (T) twoWayLongActions.reserveTwoWayLongNumbers(new ReserveLongNumberRequest()
                            .countryId(countryId)
                            .numberId(phoneId)
                            .productId(subscriptionPlan.getId().longValue())
                            .recurringPriceId(subscriptionPlan.getRecurringPrice().getId().longValue()),
                    ErrorMessage.class);
        } else return null;
    }

    /**
     * Posts a default-constructed BillingInfoRequest as the account's billing info. That same
     * object, with a reference token fetched from the API, creates a card on TRACT, and the key
     * TRACT returns is then registered as a credit card. Each step needs the previous one's
     * output: the token before the TRACT call, and the key before the card is added.
     */
    @Step("Create account with billing info(accountActions: {0}, paymentMethodsActions: {1}, tractActions: {2})")
    public void createAccountWithBillingInfo(AccountActions accountActions,
                                             PaymentMethodsActions paymentMethodsActions,
                                             TractActions tractActions) {
        BillingInfoRequest billingInfoRequest = new BillingInfoRequest();

        accountActions.updateAccountBillingInfo(billingInfoRequest, MessageResponse.class);

        String referenceToken = paymentMethodsActions.getReferenceToken(GetReferenceTokenResponse.class)
                .getReferencedToken();

        final CreateCreditCardRequest body = new CreateCreditCardRequest(billingInfoRequest, referenceToken);
        String referenceKey = tractActions.createNewCreditCardOnTRACT(body);

        paymentMethodsActions.addNewCreditCard(new ReferenceKeyRequest(referenceKey, true));
    }

    /**
     * The cart and confirmation steps run on the orderActions argument, not on this instance. The
     * cart entry's id is sent as the purchase order number with the quarterly plan. The cart entry
     * is returned as read before confirmation, and the confirmation reply is discarded.
     */
    @Attachment
    @Step("Confirm order(commonDataActions: {0}, accountActions: {1}, paymentMethodsActions: {2}, tractActions: {3}, twoWayLongActions: {4}, orderActions: {5})")
    public OrderDetailResponse confirmOrder(CommonDataActions commonDataActions,
                                            AccountActions accountActions,
                                            PaymentMethodsActions paymentMethodsActions,
                                            TractActions tractActions,
                                            TwoWayLongActions twoWayLongActions,
                                            OrderActions orderActions) {
        // The country id feeds both the number search and the reservation.
        Integer countryId = commonDataActions.getCountryByName("United Kingdom").getId();

        this.createAccountWithBillingInfo(accountActions, paymentMethodsActions, tractActions);

        String number = twoWayLongActions.getTwoWayLongNumber("44", countryId).getId();

        OrderDetailResponse response = orderActions.addOrderToCart(number, RecurrencePeriodEnum.QUARTER, countryId);

        // Pays with whichever payment method is listed first; the cast throws ClassCastException
        // if that entry is not a CreditCardResponse.
        orderActions.confirmOrder(response.getId(),
                ((CreditCardResponse) paymentMethodsActions.getAccountsPaymentMethods(CreditCardResponseAll.class)
                        .getPaymentMethods().get(0)).getId(),
                OrderConfirmationResponse.class);
        return response;
    }

}
