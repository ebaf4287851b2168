/*
 * Checks the CommonDataActions reference-data lookups against the data the service is expected to
 * hold. This covers the country, account type and currency lists, per-country area codes, states
 * and providers, the country phone list, and the by-name finders built on them. One actions
 * instance is shared by all tests, and no test calls a login on its engine, which is how these
 * routes are shown to need no login. A lookup by a name that is not present must throw
 * NoSuchElementException rather than return null.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.common_data.response.account_types.AccountTypeEntity;
import com.mimetro.models.common_data.response.countries.CountryShortResponse;
import com.mimetro.models.common_data.response.country_phones.PhoneCodesResponse;
import com.mimetro.models.common_data.response.country_with_states.AreaCodeWithStateResponse;

import org.testng.annotations.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

public class CommonDataActionsTest extends BaseTest {

    /**
     * Kept as a field rather than a local so every test reuses the same instance. Its engine is
     * never logged in.
     */
    private final CommonDataActions actions = new CommonDataActions(new RequestEngine());

    @Test
    public void listsNeedNoLogin() {
        CountryShortResponse[] countries = actions.getAllCountries(CountryShortResponse[].class);
        assertEquals(countries[0].getName(), "United Kingdom");
        assertEquals(countries.length, 3);
        assertEquals(actions.getAllAccountTypes(AccountTypeEntity[].class)[1].getName(), "Developer");
        assertEquals(actions.getAllCurrencies(String[].class), new String[]{"GBP", "USD", "EUR", "CAD"});
        assertEquals(actions.getAllDisplayCurrencies(String[].class), new String[]{"GBP", "USD", "EUR", "CAD"});
    }

    @Test
    public void currencyByIdJoinsSeveralWithAmpersand() {
        // A currency id that maps to several currencies comes back as one string joined with an
        // ampersand; for example, id 2 gives USD&EUR. An unknown id such as 99 makes the call
        // throw ArrayIndexOutOfBoundsException.
        assertEquals(actions.getCurrencyById("1"), "GBP");
        assertEquals(actions.getCurrencyById("2"), "USD&EUR");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> actions.getCurrencyById("99"));
    }

    @Test
    public void countryRoutesAnswerOnlyThatCountry() {
        // Each route returns only entries for the country id passed in. Id 1 gives the England and
        // Scotland area codes, id 3 gives two states and id 2 gives a single provider.
        AreaCodeWithStateResponse[] areaCodes = actions.getAreaCodesWithStates("1", AreaCodeWithStateResponse[].class);
        assertEquals(Arrays.stream(areaCodes).map(a -> a.getState() + ":" + a.getAreaCode()).toArray(),
                new String[]{"England:20", "England:161", "Scotland:131", "Scotland:141"});
        // States and providers are read as raw Maps, so only their name key is pulled out and
        // compared.
        Map<?, ?>[] states = actions.getAllStatesByCountryName("3", Map[].class);
        assertEquals(Arrays.stream(states).map(s -> s.get("name")).toArray(), new Object[]{"Ontario", "Quebec"});
        Map<?, ?>[] providers = actions.getListOfProvidersForCountry("2", Map[].class);
        assertEquals(Arrays.stream(providers).map(p -> p.get("name")).toArray(), new Object[]{"AT&T"});
    }

    @Test
    public void countryPhonesAreReadFromPositionalArrays() {
        // The United Kingdom entry shows how each field was filled: name, code gb, dial code 44,
        // priority 0, and its two area codes in order.
        List<PhoneCodesResponse> phones = actions.getAllCountriesPhones();
        assertEquals(phones.size(), 3);
        PhoneCodesResponse uk = phones.get(0);
        assertEquals(uk.getName(), "United Kingdom");
        assertEquals(uk.getCode(), "gb");
        assertEquals(uk.getDialCode(), Integer.valueOf(44));
        assertEquals(uk.getPriority(), Integer.valueOf(0));
        assertEquals(uk.getAreaCodes(), List.of("20", "161"));
    }

    @Test
    public void lookUpsByName() {
        // The by-name finders search the full lists. Reseller is account type 3 and Canada is
        // country 3. Texas is looked up inside United States and gives area code 512, and Canada's
        // phone entry has dial code 1 and two area codes.
        assertEquals(actions.getAccountTypeByName("Reseller").getId(), Integer.valueOf(3));
        assertEquals(actions.getCountryByName("Canada").getId(), Integer.valueOf(3));
        AreaCodeWithStateResponse texas = actions.getAreaCodeByName("United States", "Texas");
        assertEquals(texas.getAreaCode(), "512");
        PhoneCodesResponse canada = actions.getCountyPhoneByCountryName("Canada");
        assertEquals(canada.getDialCode(), Integer.valueOf(1));
        assertEquals(canada.getAreaCodes(), List.of("416", "514"));
    }

    @Test
    public void namesThatAreNotThereThrow() {
        // Texas asked for under Canada also throws, so a state is matched only within the named
        // country.
        assertThrows(NoSuchElementException.class, () -> actions.getAccountTypeByName("business"));
        assertThrows(NoSuchElementException.class, () -> actions.getCountryByName("Atlantis"));
        assertThrows(NoSuchElementException.class, () -> actions.getAreaCodeByName("Canada", "Texas"));
        assertThrows(NoSuchElementException.class, () -> actions.getCountyPhoneByCountryName("Atlantis"));
    }
}
