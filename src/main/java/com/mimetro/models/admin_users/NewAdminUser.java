/*
 * Each instance draws a random email, first name and last name once at construction; the final
 * fields have no accessors.
 */
package com.mimetro.models.admin_users;

import org.apache.commons.lang3.RandomStringUtils;

public class NewAdminUser {

    private final String email = RandomStringUtils.randomAlphanumeric(8) + "@gmail.com";
    private final String firstName = "FirstName-" + RandomStringUtils.randomAlphabetic(8);
    private final String lastName = "LastName-" + RandomStringUtils.randomAlphabetic(8);
}
