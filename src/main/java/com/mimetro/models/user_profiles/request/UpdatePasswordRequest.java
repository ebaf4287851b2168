/*
 * Holds the current and the new password; both start null, are filled through setters, and are not
 * checked against each other.
 */
package com.mimetro.models.user_profiles.request;

public class UpdatePasswordRequest {

    private String currentPassword;
    private String newPassword;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
