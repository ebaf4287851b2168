/*
 * Checks two-way number listing from an account owner's view and from an admin's. The owner of an
 * assigned short code must see it as an active short number. The country lists for long and short
 * numbers must differ. The admin's CSV exports must filter by type and status. The short code
 * comes from the admin's available list, and the owning engine comes from
 * AdminTwoWayNumbersShortActionsTest.ownerOf.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.models.common_data.response.countries.CountryShortResponse;
import com.mimetro.models.integration.general.TwoWayNumber;
import com.mimetro.models.orders.response.TypeEnum;
import com.mimetro.models.two_way.request.TwoWayNumberRequest;
import com.mimetro.models.two_way.request.TwoWayRequest;

import org.testng.annotations.Test;

import static com.mimetro.actions.AdminTwoWayNumbersShortActionsTest.admin;
import static org.testng.Assert.*;

public class TwoWayActionsTest extends BaseTest {

    /**
     * Returns the number of entries the list route gives for one type and status.
     */
    private static int count(TwoWayActions actions, TypeEnum type, String status) {
        return actions.getTwoWayNumbersList(new TwoWayRequest(type, status), TwoWayNumber[].class).length;
    }

    @Test
    public void accountsNumbersCountriesAndExport() {
        String code = new AdminTwoWayNumbersShortActions(admin()).getAvailableShortCodesList(1).getId();
        TwoWayActions actions = new TwoWayActions(AdminTwoWayNumbersShortActionsTest.ownerOf(code));
        String id = actions.getTwoWayNumbersList(new TwoWayRequest(TypeEnum.SHORT_NUMBER, "ACTIVE"), TwoWayNumber[].class)[0].getId();
        assertEquals(actions.getTwoWayNumbersDetails(id, TwoWayNumber.class).getNumber(), code);
        // Summing the two counts asserts that both are zero: this owner has no active long numbers
        // and no suspended short ones.
        assertEquals(count(actions, TypeEnum.LONG_NUMBER, "ACTIVE") + count(actions, TypeEnum.SHORT_NUMBER, "SUSPENDED"), 0);
        assertEquals(actions.getTwoWayNumbersCountryList(TypeEnum.LONG_NUMBER, CountryShortResponse[].class)[2].getName(), "Canada");
        // The short-number list must hold fewer than three countries, while the long-number list
        // has at least three.
        assertTrue(actions.getTwoWayNumbersCountryList(TypeEnum.SHORT_NUMBER, CountryShortResponse[].class).length < 3);

        TwoWayActions admin = new TwoWayActions(admin());
        TwoWayNumberRequest owned = TwoWayNumberRequest.getBuilder().withType(TypeEnum.SHORT_NUMBER).withStatus("ACTIVE").build();
        String csv = admin.getTwoWayNumberListList(owned);
        // The export must start with an id header, quote each value, and nowhere contain AVAILABLE
        // for an ACTIVE filter. csv is passed as the failure message, so a failing run prints it.
        assertTrue(csv.startsWith("id,") && csv.contains("\"" + code + "\"") && !csv.contains("AVAILABLE"), csv);
        // toBuilder keeps the SHORT_NUMBER filter of owned and changes only the status. setType
        // then switches the built request to long numbers.
        TwoWayNumberRequest available = owned.toBuilder().withStatus("AVAILABLE").build();
        available.setType(TypeEnum.LONG_NUMBER);
        // Here the raw response must carry a text/csv content type before its body is read.
        String stock = admin.getTwoWayNumberListResponse(available)
                .then().contentType("text/csv").extract().asString();
        assertTrue(stock.contains("\"+1 416 555 0101\"") && !stock.contains("SHORT"), stock);
    }
}
