/*
 * Holds the sign-up fields; the constructor fills every one with generated text, and each setter
 * can replace a single field, for example to send a malformed e-mail while the rest stays valid.
 */
package com.mimetro.models.users.request.newuser;

import com.mimetro.utils.StringUtils;

public class UserSignupRequest {

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String accountName;

    /**
     * A new user with random data: a fresh e-mail, a password with an upper-case letter, a
     * lower-case letter and a digit, first and last name and an account name.
     */
    public UserSignupRequest() {
        this.email = StringUtils.generateEmail();
        // The fixed Pa55 prefix supplies the upper-case letter, lower-case letter and digit
        // whatever the random part holds, and adds four characters to its length.
        this.password = "Pa55" + StringUtils.generateRandomString(8);
        // First and last names add six random characters to their prefixes, and the account name
        // adds eight.
        this.firstName = "First" + StringUtils.generateRandomString(6);
        this.lastName = "Last" + StringUtils.generateRandomString(6);
        this.accountName = "Account" + StringUtils.generateRandomString(8);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
