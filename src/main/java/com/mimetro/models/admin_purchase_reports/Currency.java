package com.mimetro.models.admin_purchase_reports;

/**
 * USD - US Dollar, EUR - Euro, ZAR - South African Rand, GBP - Great Britain Pound.
 * USD - $
 */
public enum Currency{
    /**
     * valueOf matches these names exactly and case-sensitively, so a lowercase code such as usd
     * throws.
     */
    USD, EUR, ZAR, GBP
}
