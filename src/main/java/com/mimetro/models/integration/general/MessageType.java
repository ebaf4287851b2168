/*
 * Two string constants distinguishing one-way from two-way message types by exact text.
 */
package com.mimetro.models.integration.general;

public class MessageType {
    public static final String ONE_WAY = "OneWay";
    public static final String TWO_WAY = "TwoWay";
}
