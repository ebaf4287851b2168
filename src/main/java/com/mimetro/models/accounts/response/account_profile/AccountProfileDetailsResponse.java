/*
 * Holds the account profile details read back as JSON: the company, admin, support and tech
 * contacts, the company and admin addresses, and the two admin-reuse flags. Unlike the request
 * form, the object fields start null and only the flags start false. Because Gson runs the default
 * constructor, a key missing from the JSON leaves its field null, and callers must check before
 * use. Each field has a getter, a setter and a chaining method. equals, hashCode and toString
 * cover all eight fields.
 */
package com.mimetro.models.accounts.response.account_profile;

import com.mimetro.models.accounts.request.account_profile.CompanyContactInfoRequest;
import com.mimetro.models.accounts.request.billing_info.ContactInfoRequest;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AccountProfileDetailsResponse {
    /**
     * The contact fields reuse the request-side contact types, so the same classes serve both
     * directions.
     */
    @SerializedName("companyContact")
    private CompanyContactInfoRequest companyContact = null;

    /**
     * The addresses are typed AddressInfoResponse, the only field types that differ from
     * AccountProfileDetailsRequest.
     */
    @SerializedName("companyAddress")
    private AddressInfoResponse companyAddress = null;

    @SerializedName("adminContact")
    private ContactInfoRequest adminContact = null;

    @SerializedName("adminAddress")
    private AddressInfoResponse adminAddress = null;

    /**
     * Both flags default to false rather than null, so a response without these keys still gives a
     * Boolean.
     */
    @SerializedName("adminAsSupportReused")
    private Boolean adminAsSupportReused = false;

    @SerializedName("supportContact")
    private ContactInfoRequest supportContact = null;

    @SerializedName("adminAsTechReused")
    private Boolean adminAsTechReused = false;

    @SerializedName("techContact")
    private ContactInfoRequest techContact = null;

    /**
     * Does the same assignment as setCompanyContact but returns this for chaining.
     */
    public AccountProfileDetailsResponse companyContact(CompanyContactInfoRequest companyContact) {
        this.companyContact = companyContact;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Company contact")
    public CompanyContactInfoRequest getCompanyContact() {
        return companyContact;
    }

    public void setCompanyContact(CompanyContactInfoRequest companyContact) {
        this.companyContact = companyContact;
    }

    public AccountProfileDetailsResponse companyAddress(AddressInfoResponse companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Company address")
    public AddressInfoResponse getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(AddressInfoResponse companyAddress) {
        this.companyAddress = companyAddress;
    }

    public AccountProfileDetailsResponse adminContact(ContactInfoRequest adminContact) {
        this.adminContact = adminContact;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Admin contact.")
    public ContactInfoRequest getAdminContact() {
        return adminContact;
    }

    public void setAdminContact(ContactInfoRequest adminContact) {
        this.adminContact = adminContact;
    }

    /**
     * Stores the given reference as is, so null clears the admin address.
     */
    public AccountProfileDetailsResponse adminAddress(AddressInfoResponse adminAddress) {
        this.adminAddress = adminAddress;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Admin address")
    public AddressInfoResponse getAdminAddress() {
        return adminAddress;
    }

    public void setAdminAddress(AddressInfoResponse adminAddress) {
        this.adminAddress = adminAddress;
    }

    public AccountProfileDetailsResponse adminAsSupportReused(Boolean adminAsSupportReused) {
        this.adminAsSupportReused = adminAsSupportReused;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Define if admin contact may be reused as support; false (disabled) by default.")
    public Boolean getAdminAsSupportReused() {
        return adminAsSupportReused;
    }

    public void setAdminAsSupportReused(Boolean adminAsSupportReused) {
        this.adminAsSupportReused = adminAsSupportReused;
    }

    public AccountProfileDetailsResponse supportContact(ContactInfoRequest supportContact) {
        this.supportContact = supportContact;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Support contact.")
    public ContactInfoRequest getSupportContact() {
        return supportContact;
    }

    public void setSupportContact(ContactInfoRequest supportContact) {
        this.supportContact = supportContact;
    }

    public AccountProfileDetailsResponse adminAsTechReused(Boolean adminAsTechReused) {
        this.adminAsTechReused = adminAsTechReused;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Define if admin contact may be reused as tech; false (disabled) by default.")
    public Boolean getAdminAsTechReused() {
        return adminAsTechReused;
    }

    public void setAdminAsTechReused(Boolean adminAsTechReused) {
        this.adminAsTechReused = adminAsTechReused;
    }

    public AccountProfileDetailsResponse techContact(ContactInfoRequest techContact) {
        this.techContact = techContact;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Tech contact.")
    public ContactInfoRequest getTechContact() {
        return techContact;
    }

    public void setTechContact(ContactInfoRequest techContact) {
        this.techContact = techContact;
    }


    /**
     * Uses getClass, so only two exact AccountProfileDetailsResponse instances can be equal.
     * Objects.equals treats two null fields as equal, which is common here because most fields
     * start null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountProfileDetailsResponse accountProfileDetailsResponse = (AccountProfileDetailsResponse) o;
        return Objects.equals(this.companyContact, accountProfileDetailsResponse.companyContact) &&
                Objects.equals(this.companyAddress, accountProfileDetailsResponse.companyAddress) &&
                Objects.equals(this.adminContact, accountProfileDetailsResponse.adminContact) &&
                Objects.equals(this.adminAddress, accountProfileDetailsResponse.adminAddress) &&
                Objects.equals(this.adminAsSupportReused, accountProfileDetailsResponse.adminAsSupportReused) &&
                Objects.equals(this.supportContact, accountProfileDetailsResponse.supportContact) &&
                Objects.equals(this.adminAsTechReused, accountProfileDetailsResponse.adminAsTechReused) &&
                Objects.equals(this.techContact, accountProfileDetailsResponse.techContact);
    }

    /**
     * Uses the same eight fields as equals, so equal objects hash equally. Objects.hash accepts
     * null fields.
     */
    @Override
    public int hashCode() {
        return Objects.hash(companyContact, companyAddress, adminContact, adminAddress, adminAsSupportReused, supportContact, adminAsTechReused, techContact);
    }


    /**
     * Writes one line per field. Null fields show as null through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountProfileDetailsResponse {\n");

        sb.append("    companyContact: ").append(toIndentedString(companyContact)).append("\n");
        sb.append("    companyAddress: ").append(toIndentedString(companyAddress)).append("\n");
        sb.append("    adminContact: ").append(toIndentedString(adminContact)).append("\n");
        sb.append("    adminAddress: ").append(toIndentedString(adminAddress)).append("\n");
        sb.append("    adminAsSupportReused: ").append(toIndentedString(adminAsSupportReused)).append("\n");
        sb.append("    supportContact: ").append(toIndentedString(supportContact)).append("\n");
        sb.append("    adminAsTechReused: ").append(toIndentedString(adminAsTechReused)).append("\n");
        sb.append("    techContact: ").append(toIndentedString(techContact)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns "null" for null. Otherwise every newline gains four spaces, so nested output such as
     * an address's toString stays indented under its label.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
