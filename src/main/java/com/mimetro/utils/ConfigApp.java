package com.mimetro.utils;

/**
 * Settings of the library. Each one is a system property of the same name, with a default on this
 * machine, where the stand-in and the database run.
 */
public class ConfigApp {

    public static final String STANDIN_URL = System.getProperty("STANDIN_URL", "http://localhost:8089");

    public static final String BASE_API_URL = System.getProperty("BASE_API_URL", STANDIN_URL + "/api");

    public static final String BASE_TRACT_URL = System.getProperty("BASE_TRACT_URL", STANDIN_URL + "/tract/");

    public static final String GEOCODING_URL = System.getProperty("GEOCODING_URL", STANDIN_URL + "/geocode/json");

    public static final String DB_URL = System.getProperty("DB_URL", "jdbc:mysql://localhost:3306/backend");

    public static final String DB_USER = System.getProperty("DB_USER", "backend");

    public static final String DB_PASSWORD = System.getProperty("DB_PASSWORD", "backend");
}
