/*
 * Two string constants naming delivery types; callers use these exact texts.
 */
package com.mimetro.models.integration.general;

public class DeliveryType {
    public static final String STANDARD = "Standard";
    public static final String TIME_CRITICAL = "TimeCritical";
}
