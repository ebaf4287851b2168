/*
 * Maps postal abbreviations to full names in two static tables filled once when the class loads,
 * and answers lookups from both. The two key sets share no abbreviation, so trying the US table
 * first never hides a Canadian entry.
 */
package com.mimetro.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Two-letter postal abbreviations of the US states and of the Canadian provinces and territories,
 * with their names.
 */
public class PostalTranslations {

    /**
     * LinkedHashMap keeps insertion order, so the key sets iterate as the entries are put below;
     * the US entries are in order of state name, so AL comes before AK.
     */
    private static final Map<String, String> AMERICAN_STATES = new LinkedHashMap<>();
    private static final Map<String, String> CANADIAN_PROVINCES = new LinkedHashMap<>();

    static {
        // Fifty entries, one per state.
        AMERICAN_STATES.put("AL", "Alabama");
        AMERICAN_STATES.put("AK", "Alaska");
        AMERICAN_STATES.put("AZ", "Arizona");
        AMERICAN_STATES.put("AR", "Arkansas");
        AMERICAN_STATES.put("CA", "California");
        AMERICAN_STATES.put("CO", "Colorado");
        AMERICAN_STATES.put("CT", "Connecticut");
        AMERICAN_STATES.put("DE", "Delaware");
        AMERICAN_STATES.put("FL", "Florida");
        AMERICAN_STATES.put("GA", "Georgia");
        AMERICAN_STATES.put("HI", "Hawaii");
        AMERICAN_STATES.put("ID", "Idaho");
        AMERICAN_STATES.put("IL", "Illinois");
        AMERICAN_STATES.put("IN", "Indiana");
        AMERICAN_STATES.put("IA", "Iowa");
        AMERICAN_STATES.put("KS", "Kansas");
        AMERICAN_STATES.put("KY", "Kentucky");
        AMERICAN_STATES.put("LA", "Louisiana");
        AMERICAN_STATES.put("ME", "Maine");
        AMERICAN_STATES.put("MD", "Maryland");
        AMERICAN_STATES.put("MA", "Massachusetts");
        AMERICAN_STATES.put("MI", "Michigan");
        AMERICAN_STATES.put("MN", "Minnesota");
        AMERICAN_STATES.put("MS", "Mississippi");
        AMERICAN_STATES.put("MO", "Missouri");
        AMERICAN_STATES.put("MT", "Montana");
        AMERICAN_STATES.put("NE", "Nebraska");
        AMERICAN_STATES.put("NV", "Nevada");
        AMERICAN_STATES.put("NH", "New Hampshire");
        AMERICAN_STATES.put("NJ", "New Jersey");
        AMERICAN_STATES.put("NM", "New Mexico");
        AMERICAN_STATES.put("NY", "New York");
        AMERICAN_STATES.put("NC", "North Carolina");
        AMERICAN_STATES.put("ND", "North Dakota");
        AMERICAN_STATES.put("OH", "Ohio");
        AMERICAN_STATES.put("OK", "Oklahoma");
        AMERICAN_STATES.put("OR", "Oregon");
        AMERICAN_STATES.put("PA", "Pennsylvania");
        AMERICAN_STATES.put("RI", "Rhode Island");
        AMERICAN_STATES.put("SC", "South Carolina");
        AMERICAN_STATES.put("SD", "South Dakota");
        AMERICAN_STATES.put("TN", "Tennessee");
        AMERICAN_STATES.put("TX", "Texas");
        AMERICAN_STATES.put("UT", "Utah");
        AMERICAN_STATES.put("VT", "Vermont");
        AMERICAN_STATES.put("VA", "Virginia");
        AMERICAN_STATES.put("WA", "Washington");
        AMERICAN_STATES.put("WV", "West Virginia");
        AMERICAN_STATES.put("WI", "Wisconsin");
        AMERICAN_STATES.put("WY", "Wyoming");

        // Thirteen entries, for ten provinces and three territories (NT, NU, YT).
        CANADIAN_PROVINCES.put("AB", "Alberta");
        CANADIAN_PROVINCES.put("BC", "British Columbia");
        CANADIAN_PROVINCES.put("MB", "Manitoba");
        CANADIAN_PROVINCES.put("NB", "New Brunswick");
        CANADIAN_PROVINCES.put("NL", "Newfoundland and Labrador");
        CANADIAN_PROVINCES.put("NS", "Nova Scotia");
        CANADIAN_PROVINCES.put("NT", "Northwest Territories");
        CANADIAN_PROVINCES.put("NU", "Nunavut");
        CANADIAN_PROVINCES.put("ON", "Ontario");
        CANADIAN_PROVINCES.put("PE", "Prince Edward Island");
        CANADIAN_PROVINCES.put("QC", "Quebec");
        CANADIAN_PROVINCES.put("SK", "Saskatchewan");
        CANADIAN_PROVINCES.put("YT", "Yukon");
    }

    public static Set<String> getAmericanAbbreviations() {
        // keySet is a live view of the map in insertion order: removing from it removes the entry
        // from the table, and adding to it throws UnsupportedOperationException.
        return AMERICAN_STATES.keySet();
    }

    public static Set<String> getCanadianAbbreviations() {
        // Same live view as the US set, over the Canadian table.
        return CANADIAN_PROVINCES.keySet();
    }

    /**
     * The name of the US state or Canadian province/territory, or null for an unknown
     * abbreviation.
     */
    public static String getStateNameFromAbbreviation(String abbreviation) {
        // No value in the tables is null, so null here means only that the key is absent from the
        // US table; lookup is case-sensitive.
        String name = AMERICAN_STATES.get(abbreviation);
        // Canadian table decides next: ON misses the US table and gives Ontario, while "on", XX or
        // a null abbreviation miss both and give null.
        return name != null ? name : CANADIAN_PROVINCES.get(abbreviation);
    }
}
