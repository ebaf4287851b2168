package com.mimetro.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

import static com.mimetro.stubs.StandIn.JSON;
import static com.mimetro.stubs.StandIn.Reply;
import static com.mimetro.stubs.StandIn.error;

/**
 * STAND-IN: the /common-data routes of the stand-in under stubs/, answered from the starting data
 * (countries with their states, area codes and coverage, account types, currencies, country phones).
 */
class CommonDataRoutes {

    static void register(StandIn standIn) {
        JsonNode data = standIn.data;
        standIn.route("GET", "/api/common-data/countries", call -> Reply.json(200, data.get("countries")));
        standIn.route("GET", "/api/common-data/account-types", call -> Reply.json(200, data.get("accountTypes")));
        standIn.route("GET", "/api/common-data/display-currencies", call -> Reply.json(200, data.get("displayCurrencies")));

        // Every billing currency once, or those of the country asked by countryId.
        standIn.route("GET", "/api/common-data/billing-currencies", call -> {
            String countryId = call.query.get("countryId");
            Set<String> currencies = new LinkedHashSet<>();
            for (JsonNode entry : data.get("billingCurrencies")) {
                if (countryId == null || entry.path("countryId").asText().equals(countryId)) {
                    entry.path("currencies").forEach(c -> currencies.add(c.asText()));
                }
            }
            return Reply.json(200, currencies);
        });

        countryRoute(standIn, "", country -> {
            ArrayNode areaCodes = JSON.createArrayNode();
            country.path("states").forEach(state -> state.path("areaCodes").forEach(code ->
                    areaCodes.addObject().put("areaCode", code.asText()).put("state", state.path("name").asText())));
            return areaCodes;
        });
        countryRoute(standIn, "/states", country -> country.path("states"));
        countryRoute(standIn, "/coverage", country -> country.path("coverage"));

        standIn.route("GET", "/api/common-data/country-phones", call ->
                Reply.json(200, JSON.createObjectNode().set("allCountries", data.get("countryPhones"))));
    }

    /** A route under /common-data/country/{countryId} that answers from that country. */
    private static void countryRoute(StandIn standIn, String suffix, Function<ObjectNode, JsonNode> answer) {
        standIn.route("GET", "/api/common-data/country/{countryId}" + suffix, call -> {
            ObjectNode country = standIn.find("countries", "id", call.param(0));
            return country == null ? error(404, "countryId", "Unknown country " + call.param(0)) : Reply.json(200, answer.apply(country));
        });
    }
}
