/*
 * Wraps an account profile as returned in JSON: the company name, account name, account type and
 * the nested AccountProfileDetailsResponse, all starting null. Most accessors carry Allure
 * annotations. When they are called during a test, they are logged as report steps, and the
 * getters also attach their returned value to the report. equals compares all four fields, while
 * hashCode uses three of them.
 */
package com.mimetro.models.accounts.response.account_profile;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class AccountProfileResponse {
    @SerializedName("companyName")
    private String companyName = null;

    @SerializedName("profileDetails")
    private AccountProfileDetailsResponse profileDetails = null;

    @SerializedName("accountType")
    private IdNameResponseInteger accountType = null;

    @SerializedName("accountName")
    private String accountName = null;

    public AccountProfileResponse companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }


    @Attachment
    @Step
    @ApiModelProperty(example = "null", value = "Company Name, may be skipped")
    public String getCompanyName() {
        return companyName;
    }

    @Step
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Does the same assignment as setProfileDetails but returns this for chaining, and is logged
     * as a step.
     */
    @Step
    public AccountProfileResponse profileDetails(AccountProfileDetailsResponse profileDetails) {
        this.profileDetails = profileDetails;
        return this;
    }


    @Attachment
    @Step
    @ApiModelProperty(example = "null", value = "ProfileRequest details: Address and Contact data")
    public AccountProfileDetailsResponse getProfileDetails() {
        return profileDetails;
    }

    @Step
    public void setProfileDetails(AccountProfileDetailsResponse profileDetails) {
        this.profileDetails = profileDetails;
    }

    @Step
    public AccountProfileResponse accountType(IdNameResponseInteger accountType) {
        this.accountType = accountType;
        return this;
    }

    @Attachment
    @Step
    @ApiModelProperty(example = "null", value = "")
    public IdNameResponseInteger getAccountType() {
        return accountType;
    }

    @Step
    public void setAccountType(IdNameResponseInteger accountType) {
        this.accountType = accountType;
    }

    @Step
    public AccountProfileResponse accountName(String accountName) {
        this.accountName = accountName;
        return this;
    }


    @Attachment
    @Step
    @ApiModelProperty(example = "null", value = "Account Name, may be skipped")
    public String getAccountName() {
        return accountName;
    }

    @Step
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }


    /**
     * Uses getClass, so a subclass instance never equals this class. All four fields must match
     * under Objects.equals, with two nulls counting as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountProfileResponse accountProfileResponse = (AccountProfileResponse) o;
        return Objects.equals(this.companyName, accountProfileResponse.companyName) &&
                Objects.equals(this.profileDetails, accountProfileResponse.profileDetails) &&
                Objects.equals(this.accountType, accountProfileResponse.accountType) &&
                Objects.equals(this.accountName, accountProfileResponse.accountName);
    }

    /**
     * Hashes companyName, profileDetails and accountType, all of which equals also compares, so
     * equal objects still get equal hash codes. Objects that differ only in accountName get the
     * same hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(companyName, profileDetails, accountType);
    }


    /**
     * Writes all four fields, one per line. The nested profileDetails output is indented through
     * toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountProfileResponse {\n");

        sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
        sb.append("    profileDetails: ").append(toIndentedString(profileDetails)).append("\n");
        sb.append("    accountType: ").append(toIndentedString(accountType)).append("\n");
        sb.append("    accountName: ").append(toIndentedString(accountName)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns "null" for null. Otherwise each newline gains four spaces, so the multi-line
     * profileDetails text lines up under its label.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
