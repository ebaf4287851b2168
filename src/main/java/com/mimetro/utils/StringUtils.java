/*
 * Static helpers for test data: random strings, email addresses and numeric strings, random US
 * state or Canadian province abbreviations, Canadian-style postal codes, splitting text into
 * lines, and mapping CSV text or files onto objects. One helper finds a postal code for a country
 * and state by calling a geocoding service twice, first for coordinates and then for the address
 * at those coordinates.
 */
package com.mimetro.utils;

import com.mimetro.models.googlemodels.AddressComponent;
import com.mimetro.models.googlemodels.GoogleAdressResult;
import com.mimetro.models.googlemodels.Result;
import com.mifmif.common.regex.Generex;
import com.opencsv.CSVReader;
import com.opencsv.bean.ColumnPositionMappingStrategy;
import com.opencsv.bean.CsvToBean;
import com.opencsv.bean.HeaderColumnNameMappingStrategy;
import com.opencsv.bean.MappingStrategy;

import io.restassured.RestAssured;
import io.restassured.response.Response;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang3.RandomStringUtils;

public class StringUtils {

    public static String generateRandomString(int countOfSymbols) {
        // Letters are lowercased, so the result has countOfSymbols characters drawn from a-z and
        // 0-9.
        return RandomStringUtils.randomAlphanumeric(countOfSymbols).toLowerCase();
    }

    public static String generateEmail(){
        // Each address is the prefix, then 15 random lowercase alphanumeric characters, then a
        // fixed domain.
        return "UserEmail"+StringUtils.generateRandomString(15)+"@sink.sendgrid.net";
    }

    public static String generateEmail(String name){
        return name+StringUtils.generateRandomString(15)+"@sink.sendgrid.net";
    }

    public static String generateRandomIntegerString(int countOfSymbols){
        // Digits only, and the first digit may be zero, so parsing the result as a number can give
        // fewer digits than countOfSymbols.
        return RandomStringUtils.randomNumeric(countOfSymbols);
    }

    public static List<String> convertToList(String dataList){
        // readLine splits on \n, \r or \r\n and drops the terminators, so "a\nb\n" gives ["a","b"]
        // and an empty string gives an empty list.
        BufferedReader bufReader = new BufferedReader(new StringReader(dataList));
        List<String> list=new ArrayList<>();
        String line;
        try {
            while( (line=bufReader.readLine()) != null)
            {
                list.add(line);
            }
        } catch (IOException e) {
            // On IOException the stack trace is printed and the lines read so far are returned.
            e.printStackTrace();
        }
        return list;
    }

    public static <T> List<T> convertCSVStringAsListOfObjects(String csv, Class<T> tClass, boolean byColumnPosition) throws IOException {
        StringReader in = new StringReader(csv);
        return readListOfObjectsFromCSV(in, tClass, byColumnPosition);
    }

    public static <T> List<T> convertCSVStringAsListOfObjects(File csv, Class<T> tClass, boolean byColumnPosition) throws IOException {
        // Try-with-resources closes the file reader once parsing finishes or fails.
        try (FileReader in = new FileReader(csv)) {
            return readListOfObjectsFromCSV(in, tClass, byColumnPosition);
        }
    }

    public static String getRandomAmericanStateShort(){
        // The abbreviations are copied into a list so that a random index from 0 to size minus one
        // can pick one; an empty collection makes nextInt throw IllegalArgumentException.
        int randomInt = new Random().nextInt(PostalTranslations.getAmericanAbbreviations().size());
        return new ArrayList<>(PostalTranslations.getAmericanAbbreviations()).get(randomInt);
    }

    public static String getRandomCanadianProvinceShort(){
        int randomInt = new Random().nextInt(PostalTranslations.getCanadianAbbreviations().size());
        return new ArrayList<>(PostalTranslations.getCanadianAbbreviations()).get(randomInt);
    }

    public static String generateCanadianPostalCode() {
        // Six characters that alternate an uppercase letter and a digit, with no space, for
        // example "K1A0B1".
        String regex = "[A-Z][0-9][A-Z][0-9][A-Z][0-9]";
        Generex generator = new Generex(regex);

        return generator.random();
    }

    public static String getRandomPostalCodeForCountryByState(String countryNameIso, String stateAbbreviation){
        //Get LatLng
        Response response = RestAssured.given()
                .log().everything()

                .get(ConfigApp.GEOCODING_URL+"?address="+countryNameIso+","+PostalTranslations.getStateNameFromAbbreviation(stateAbbreviation)+"&sensor=true_or_false")

                .then()
                .log().all()
                .extract()
                .response();

        // The coordinates come from the first forward-geocoding result for "country,state name",
        // where the state name is looked up from the abbreviation.
        String lat = response.getBody().jsonPath().getString("results[0].geometry.location.lat");
        String lng = response.getBody().jsonPath().getString("results[0].geometry.location.lng");

        //Get postal Code
        String postal_code = null;
        for (Result result : RestAssured.given()
                .log().everything()

                .get(ConfigApp.GEOCODING_URL+"?latlng="+lat+","+lng+"&sensor=true_or_false")

                .then()
                .log().all()
                .extract()
                .response()
                .as(GoogleAdressResult.class)
                .getResults())
        {
            // Results are scanned in order, and the first address component typed postal_code
            // wins: its long name is returned, or null when no result has one.
            for (AddressComponent addressComponent : result.getAddressComponents()) {
                if(addressComponent.getTypes().contains("postal_code")){
                    postal_code = addressComponent.getLongName();
                    break;
                }
            }
            if(postal_code != null) return postal_code;
        }
        return postal_code;
    }

    private static <T> List<T> readListOfObjectsFromCSV(Reader in, Class<T> tClass, boolean byColumnPosition) throws IOException{
        CSVReader reader = new CSVReader(in);
        MappingStrategy strategy;
        // With byColumnPosition false, the header row supplies the field names; otherwise
        // opencsv's column-position strategy maps columns by their order. The reader is not closed
        // here, so closing it is left to the caller.
        if(!byColumnPosition){
            strategy = new HeaderColumnNameMappingStrategy();
            ((HeaderColumnNameMappingStrategy) strategy).setType(tClass);
        } else {
            strategy = new ColumnPositionMappingStrategy();
            ((ColumnPositionMappingStrategy) strategy).setType(tClass);
        }

        CsvToBean csv = new CsvToBean();
        return csv.parse(strategy, reader);
    }



}
