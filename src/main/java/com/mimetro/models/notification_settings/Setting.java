/*
 * Mutable record of email and SMS permission flags for one notification category; each setter
 * returns this so calls chain, e.g. new Setting().setCategory(c).setSmsPermission(true). The flags
 * are Boolean, so one never set reads null rather than false.
 */
package com.mimetro.models.notification_settings;

public class Setting {

    private Category category;
    private Boolean emailPermission;
    private Boolean smsPermission;

    /**
     * @return Category
     */
    public Category getCategory() {
        return category;
    }

    public Setting setCategory(final Category category) {
        this.category = category;
        return this;
    }

    public Boolean getEmailPermission() {
        return emailPermission;
    }

    public Setting setEmailPermission(final Boolean emailPermission) {
        this.emailPermission = emailPermission;
        return this;
    }

    public Boolean getSmsPermission() {
        return smsPermission;
    }

    public Setting setSmsPermission(final Boolean smsPermission) {
        this.smsPermission = smsPermission;
        return this;
    }

}
