/*
 * String constants for the GET and POST HTTP method names as plain text.
 */
package com.mimetro.models.integration.general;

public class HttpMethod {
    public static final String GET_METHOD = "GET";
    public static final String POST_METHOD = "POST";
}
