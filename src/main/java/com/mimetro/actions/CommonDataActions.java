/*
 * Reads reference data from the common-data endpoints: countries, account types, currencies,
 * states, coverage providers and phone codes. The generic getters map the body to a class the
 * caller picks. The lookup methods fetch a whole list and return the first entry whose name or
 * state equals the argument exactly; they throw NoSuchElementException when nothing matches.
 * getAreaCodeByName chains two lookups, turning a country name into its id before it fetches area
 * codes. getAllCountriesPhones builds its own models from positional JSON arrays.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.common_data.response.account_types.AccountTypeEntity;
import com.mimetro.models.common_data.response.countries.CountryShortResponse;
import com.mimetro.models.common_data.response.country_phones.PhoneCodesResponse;
import com.mimetro.models.common_data.response.country_with_states.AreaCodeWithStateResponse;

import io.restassured.response.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class CommonDataActions extends BaseActionsClass {
    public CommonDataActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get all countries")
    public <T> T getAllCountries(final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/countries").as(clazz);
    }

    @Attachment
    @Step("Get all account types")
    public <T> T getAllAccountTypes(final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/account-types").as(clazz);
    }

    @Attachment
    @Step("Get all currencies")
    public <T> T getAllCurrencies(final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/billing-currencies").as(clazz);
    }

    @Attachment
    @Step("Get all currencies")
    public String getCurrencyById(final String id) {
        // The country id goes into the query string, and the body must be a JSON array of strings.
        final String[] currencies = requestEngine.getRequest("/common-data/billing-currencies/?countryId=" + id).as(String[].class);
        // Several currencies are joined with '&' in response order, so [A, B, C] gives "A&B&C"; a
        // single currency is returned as it is.
        if (currencies.length > 1) {
            String joined = null;
            for (String c : currencies) {
                // joined starts as null, so the first currency goes in without a leading
                // separator.
                if (joined == null) {
                    joined = c;
                } else {
                    joined += "&" + c;
                }
            }
            return joined;
        }
        // An empty array makes currencies[0] throw ArrayIndexOutOfBoundsException.
        return currencies[0];
    }


    @Attachment
    @Step("Get all display currencies")
    public <T> T getAllDisplayCurrencies(final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/display-currencies").as(clazz);
    }

    @Attachment
    @Step("Get area codes with states(countryId: {0})")
    public <T> T getAreaCodesWithStates(final String countryId, final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/country/{countryId}", countryId).as(clazz);
    }

    @Attachment
    @Step("Get all states by country name(countryId: {0})")
    public <T> T getAllStatesByCountryName(final String countryId, final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/country/{countryId}/states", countryId).as(clazz);
    }

    @Attachment
    @Step("Get list of providers for country(countryId: {0})")
    public <T> T getListOfProvidersForCountry(final String countryId, final Class<T> clazz) {
        return requestEngine.getRequest("/common-data/country/{countryId}/coverage", countryId).as(clazz);
    }

    @Attachment
    @Step
    public List<PhoneCodesResponse> getAllCountriesPhones() {
        Response response = requestEngine.getRequest("/common-data/country-phones");
        // Each element of allCountries is an array that holds one country's values by position,
        // not by named fields.
        List<Object> countries = response.getBody().jsonPath().getList("allCountries");
        List<PhoneCodesResponse> phoneCodes = new ArrayList<>();
        for (Object o : countries) {
            @SuppressWarnings("unchecked")
            ArrayList<Object> entry = (ArrayList) o;
            // Positions map in order to constructor arguments: 0 and 1 as strings, 2 and 3 as
            // integers, 4 as a list. An entry with other types throws ClassCastException, and one
            // with fewer than five elements throws IndexOutOfBoundsException.
            phoneCodes.add(new PhoneCodesResponse((String) entry.get(0), (String) entry.get(1), (Integer) entry.get(2), (Integer) entry.get(3), (List) entry.get(4)));
        }
        return phoneCodes;
    }

    @Attachment
    @Step("Get account type by name(accountTypeName: {0})")
    public AccountTypeEntity getAccountTypeByName(final String accountTypeName) {
        // Fetches every account type on each call and compares names exactly, case included.
        return Arrays.stream(getAllAccountTypes(AccountTypeEntity[].class)).filter((p) -> p.getName().equals(accountTypeName)).findFirst().get();
    }

    @Attachment
    @Step("Get country by name(countryName: {0})")
    public CountryShortResponse getCountryByName(final String countryName) {
        return Arrays.stream(getAllCountries(CountryShortResponse[].class)).filter((p) -> p.getName().equals(countryName)).findFirst().get();
    }

    @Attachment
    @Step("Get area code by name(country: {0}, state{1})")
    public AreaCodeWithStateResponse getAreaCodeByName(final String country, final String state) {
        // Makes two requests: the country list to find the id, then that country's area codes,
        // filtered by an exact match on state.
        return Arrays.stream(getAreaCodesWithStates(getCountryByName(country).getId().toString(), AreaCodeWithStateResponse[].class)).filter((p) -> p.getState().equals(state)).findFirst().get();
    }

    @Attachment
    @Step("Get county phone by country name(countryName: {0})")
    public PhoneCodesResponse getCountyPhoneByCountryName(final String countryName) {
        // Rebuilds the full phone list on every call before filtering by name.
        return getAllCountriesPhones().stream().filter((p) -> p.getName().equals(countryName)).findFirst().get();
    }
}
