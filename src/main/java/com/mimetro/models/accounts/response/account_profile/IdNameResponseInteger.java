package com.mimetro.models.accounts.response.account_profile;

/**
 * A reference to a common-data item (an account type, a country) by its Integer id and name.
 */
public class IdNameResponseInteger {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
