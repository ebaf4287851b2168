package com.mimetro.models.accounts;

/**
 * One of the accounts a user may sign in to, as listed in the user's profile.
 */
public class Account {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
