/*
 * Tests OrderActions: a whole purchase of a long two-way number, and the cart steps of adding,
 * listing, finding, removing and confirming orders. buyer() makes one purchase per run and keeps
 * its engine and bought number in static fields, so InvoiceActionsTest and NotificationActionsTest
 * read what that same purchase produced. buyer() is synchronized and checks for null, so
 * concurrent callers trigger only one purchase. bought is assigned before buyer, so a non-null
 * buyer means bought is set.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.integration.general.TwoWayNumber;
import com.mimetro.models.orders.response.OrderConfirmationResponse;
import com.mimetro.models.orders.response.OrderDetailResponse;
import com.mimetro.models.payment_methods.response.CreditCardResponseAll;

import org.testng.annotations.Test;

import static com.mimetro.models.two_way_long.response.subscription_plans.enums.RecurrencePeriodEnum.QUARTER;
import static org.testng.Assert.*;

public class OrderActionsTest extends BaseTest {

    /**
     * Null until a buyer() call completes the purchase, and never reset after that.
     */
    private static RequestEngine buyer;
    private static String bought;

    /** An account that made the whole purchase, shared by the tests that read what it made. */
    static synchronized RequestEngine buyer() {
        if (buyer == null) {
            RequestEngine engine = new RequestEngine();
            loggedInUser(engine);
            OrderActions orders = new OrderActions(engine);
            // confirmOrder runs the purchase through all of these action classes on the one
            // engine. Its order item is the bought number as displayed.
            bought = orders.confirmOrder(new CommonDataActions(engine), new AccountActions(engine),
                    new PaymentMethodsActions(engine), new TractActions(), new TwoWayLongActions(engine), orders).getItem();
            // Assigned only after the purchase returns. If confirmOrder throws, buyer stays null
            // and the next call tries again.
            buyer = engine;
        }
        return buyer;
    }

    /** The number that buyer() bought, as its order item showed it. */
    static String boughtNumber() {
        // Called for its side effect, so that bought is filled in before it is read.
        buyer();
        return bought;
    }

    @Test
    public void wholePurchaseEndsWithTheNumberAmongTheAccountsNumbers() {
        // Non-digits are stripped from the item to look the number up. The details must then show
        // the number as the item showed it, with type LONG_NUMBER, and the confirmation must have
        // emptied the cart.
        TwoWayNumber number = new TwoWayActions(buyer()).getTwoWayNumbersDetails(boughtNumber().replaceAll("\\D", ""), TwoWayNumber.class);
        assertEquals(number.getNumber() + " " + number.getType(), bought + " LONG_NUMBER");
        assertTrue(new OrderActions(buyer).getAllOrders().getItems().isEmpty());
    }

    @Test
    public void cartIsFilledListedEmptiedAndConfirmed() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        OrderActions orders = new OrderActions(engine);
        PaymentMethodsActions payments = new PaymentMethodsActions(engine);
        // Billing info and a card are created first; the first listed payment method is the card
        // used to confirm.
        orders.createAccountWithBillingInfo(new AccountActions(engine), payments, new TractActions());
        String card = payments.getAccountsPaymentMethods(CreditCardResponseAll.class).getPaymentMethods().get(0).getId();
        Integer uk = new CommonDataActions(engine).getCountryByName("United Kingdom").getId();
        TwoWayLongActions longNumbers = new TwoWayLongActions(engine);

        String first = longNumbers.getTwoWayLongNumber("44", uk).getId();
        OrderDetailResponse kept = orders.addOrderToCart(first, QUARTER, uk);
        String second = longNumbers.getTwoWayLongNumber("44", uk).getId();
        OrderDetailResponse removed = orders.addOrderToCart(second, QUARTER, uk, OrderDetailResponse.class);
        // Adding the same phone id again is refused with an error field, so the cart holds two
        // orders, not three.
        assertNotNull(orders.addOrderToCart(first, QUARTER, uk, ErrorMessage.class).getField());
        assertEquals(orders.getAllOrders().getItems().size(), 2);
        assertEquals(orders.getOrderByPhoneId(second).getId(), removed.getId());
        assertEquals(orders.getOrderByType("LONG_NUMBER").getId(), kept.getId());
        assertEquals(orders.removeOrder(removed.getId(), MessageResponse.class).getMessage(), "Deleted");

        // Confirming the removed order fails on purchaseOrderNumber. Confirming the kept one gives
        // CONFIRMED and leaves the cart empty.
        assertEquals(orders.confirmOrder(removed.getId(), card, ErrorMessage.class).getField(), "purchaseOrderNumber");
        assertEquals(orders.confirmOrder(kept.getId(), card, OrderConfirmationResponse.class).getStatus(), "CONFIRMED");
        assertTrue(orders.getAllOrders().getItems().isEmpty());
    }
}
