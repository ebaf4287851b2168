/*
 * String constants for the Billable and NonBillable tracking types, compared by exact text.
 */
package com.mimetro.models.integration.general;

public class TrackingType {
    public static final String BILLABLE = "Billable";
    public static final String NON_BILLABLE = "NonBillable";
}
