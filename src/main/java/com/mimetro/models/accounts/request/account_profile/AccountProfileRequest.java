/*
 * Request body for an account profile update: company name, nested profile details, account type
 * id and account name. No constructor sets anything, so every field stays null until a setter
 * runs.
 */
package com.mimetro.models.accounts.request.account_profile;

/**
 * The body of an account profile update, answered as an AccountProfileResponse.
 */
public class AccountProfileRequest {

    private String companyName;
    /**
     * A nested object, sent as a JSON object under profileDetails.
     */
    private AccountProfileDetailsRequest profileDetails;
    /**
     * Boxed, so an unset type is null rather than 0.
     */
    private Integer accountTypeId;
    private String accountName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public AccountProfileDetailsRequest getProfileDetails() {
        return profileDetails;
    }

    public void setProfileDetails(AccountProfileDetailsRequest profileDetails) {
        this.profileDetails = profileDetails;
    }

    public Integer getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(Integer accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
