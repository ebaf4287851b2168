/*
 * String constants naming the two supported API kinds, REST and SMPP, as text.
 */
package com.mimetro.models.integration.general;

public class SupportedAPI {
    public static final String REST_API = "REST";
    public static final String SMPP = "SMPP";
}
