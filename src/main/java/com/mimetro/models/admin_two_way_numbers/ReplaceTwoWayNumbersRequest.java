/*
 * Request body with the number being replaced and its replacement. Both are set once by the
 * constructor, and there are no setters.
 */
package com.mimetro.models.admin_two_way_numbers;

/**
 * Replaces an account's two-way number by another number.
 */
public class ReplaceTwoWayNumbersRequest {

    private String oldNumber;
    private String newNumber;

    /**
     * The old number comes first, then the new one. Both are Strings, so swapping them still
     * compiles.
     */
    public ReplaceTwoWayNumbersRequest(String oldNumber, String newNumber) {
        this.oldNumber = oldNumber;
        this.newNumber = newNumber;
    }

    public String getOldNumber() {
        return oldNumber;
    }

    public String getNewNumber() {
        return newNumber;
    }
}
