/*
 * Tests the admin calls on two-way numbers, using the admin engine from
 * AdminTwoWayNumbersShortActionsTest. One test searches the number stock with filters and sort
 * order, expects a 400 for an unknown sort field, and reads the stock countries. The other assigns
 * a short code to a new owner, replaces it with another code from stock, then removes the new one;
 * the first code returns to stock, and a second removal fails.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.MessageResponse;
import com.mimetro.models.admin_two_way_numbers.ReplaceTwoWayNumbersRequest;
import com.mimetro.models.common_data.response.countries.CountryShortResponse;
import com.mimetro.models.integration.general.TwoWayNumber;
import com.mimetro.models.orders.response.TypeEnum;
import com.mimetro.models.two_way.request.TwoWayNumberStockRequest;
import com.mimetro.models.two_way.request.TwoWayRequest;
import com.mimetro.models.two_way.response.TwoWayNumbersErrorResponse;
import com.mimetro.models.two_way.response.TwoWayNumbersStockResponse;

import org.testng.annotations.Test;

import static com.mimetro.actions.AdminTwoWayNumbersShortActionsTest.admin;
import static org.testng.Assert.*;

public class AdminTwoWayNumberActionsTest extends BaseTest {

    @Test
    public void stockIsSearchedFilteredAndSortedAndHasItsCountries() {
        AdminTwoWayNumberActions admin = new AdminTwoWayNumberActions(admin());
        TwoWayNumberStockRequest request = new TwoWayNumberStockRequest();
        request.setType("LONG_NUMBER");
        request.setStatus("AVAILABLE");
        request.setOrderBy("ownerCountry");
        request.setAsc(false);
        TwoWayNumbersStockResponse stock = admin.getTwoWayNumbersStockSearch(request, TwoWayNumbersStockResponse.class);
        // The response's own helpers check that every number has the asked status, is sorted
        // descending by owner country and has the asked type.
        assertTrue(stock.isNumbersInResponseInCorrectStatus("AVAILABLE") && stock.isNumbersSortedBy(false, "ownerCountry"));
        assertTrue(stock.getNumbersWithInvalidType("LONG_NUMBER").isEmpty());
        request.setOrderBy("number");
        TwoWayNumbersStockResponse byNumber = admin.getTwoWayNumbersStockSearch(request, TwoWayNumbersStockResponse.class);
        // Also checking that the ascending order does not hold keeps a list that is sorted both
        // ways, such as a single entry, from passing.
        assertTrue(byNumber.isNumbersSortedBy(false, "number") && !byNumber.isNumbersSortedBy(true, "number"));
        request.setOrderBy("colour");
        // An unknown sort field must answer 400 with an error body.
        assertNotNull(admin.getTwoWayNumbersStockSearch(request).then().statusCode(400).extract().as(TwoWayNumbersErrorResponse.class).getError());

        assertTrue(admin.getTwoWayNumbersStockCountries().jsonPath().getList("name").contains("Canada"));
        assertEquals(admin.getTwoWayNumbersStockCountries(CountryShortResponse[].class)[0].getName(), "United Kingdom");
    }

    @Test
    public void accountsNumberIsReplacedThenRemoved() {
        AdminTwoWayNumbersShortActions shortCodes = new AdminTwoWayNumbersShortActions(admin());
        // A code from country 1's stock is handed to a new owner; the code fetched after that is
        // expected to be another one.
        String old = shortCodes.getAvailableShortCodesList(1).getId();
        TwoWayActions numbers = new TwoWayActions(AdminTwoWayNumbersShortActionsTest.ownerOf(old));
        String fresh = shortCodes.getAvailableShortCodesList(1).getId();
        AdminTwoWayNumberActions admin = new AdminTwoWayNumberActions(admin());
        admin.replaceTwoWayNumbers(new ReplaceTwoWayNumbersRequest(old, fresh), MessageResponse.class);
        TwoWayRequest active = new TwoWayRequest(TypeEnum.SHORT_NUMBER, "ACTIVE");
        // After the replacement the owner's only active short number is the new code.
        assertEquals(numbers.getTwoWayNumbersList(active, TwoWayNumber[].class)[0].getNumber(), fresh);
        // The replaced code is back in the available stock.
        assertTrue(shortCodes.getAvailableShortCodeList(1).jsonPath().getList("numberGroups[0].numbers.id").contains(old));

        admin.removesTwoWayNumberFromAccount(fresh, MessageResponse.class);
        assertEquals(numbers.getTwoWayNumbersList(active, TwoWayNumber[].class).length, 0);
        // Removing the same number a second time fails, with the error on number.
        assertEquals(admin.removesTwoWayNumberFromAccount(fresh, ErrorMessage.class).getField(), "number");
    }
}
