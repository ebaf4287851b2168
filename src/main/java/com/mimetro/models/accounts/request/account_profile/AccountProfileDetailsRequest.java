/*
 * Holds the account profile data sent as JSON: the company contact and address, the admin contact
 * and address, the support and tech contacts, and two flags for reusing the admin contact. Every
 * field starts as a new empty object or false, so a default instance can be read without null
 * checks. The country constructor instead seeds both addresses with a country id. Each field has a
 * getter, a setter and a chaining method that returns this. equals, hashCode and toString all run
 * over the same eight fields.
 */
package com.mimetro.models.accounts.request.account_profile;

import com.mimetro.models.accounts.request.billing_info.AddressInfoRequest;
import com.mimetro.models.accounts.request.billing_info.ContactInfoRequest;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AccountProfileDetailsRequest {

    /**
     * Each SerializedName key equals its field name, so the JSON key stays fixed even if the Java
     * field is renamed.
     */
    @SerializedName("companyContact")
    private CompanyContactInfoRequest companyContact = new CompanyContactInfoRequest();

    @SerializedName("companyAddress")
    private AddressInfoRequest companyAddress = new AddressInfoRequest();

    @SerializedName("adminContact")
    private ContactInfoRequest adminContact = new ContactInfoRequest();

    @SerializedName("adminAddress")
    private AddressInfoRequest adminAddress = new AddressInfoRequest();

    /**
     * Boxed Boolean that starts at false. A setter can still store null, which equals and toString
     * handle, but unboxing the getter result would then throw a NullPointerException.
     */
    @SerializedName("adminAsSupportReused")
    private Boolean adminAsSupportReused = false;

    @SerializedName("supportContact")
    private ContactInfoRequest supportContact = new ContactInfoRequest();

    @SerializedName("adminAsTechReused")
    private Boolean adminAsTechReused = false;

    @SerializedName("techContact")
    private ContactInfoRequest techContact = new ContactInfoRequest();

    /**
     * Does the same assignment as setCompanyContact but returns this, so calls chain, e.g. new
     * AccountProfileDetailsRequest().companyContact(c).adminContact(a).
     */
    public AccountProfileDetailsRequest companyContact(CompanyContactInfoRequest companyContact) {
        this.companyContact = companyContact;
        return this;
    }

    /**
     * Leaves every field at its initializer value. Gson uses a no-argument constructor when one
     * exists, so JSON keys missing from the input keep these defaults.
     */
    public AccountProfileDetailsRequest() {

    }

    /**
     * Field initializers run before this body, so the two empty addresses made there are replaced
     * by ones built with the country id. The contacts and flags keep their defaults, and a null id
     * is passed on to AddressInfoRequest unchanged.
     */
    public AccountProfileDetailsRequest(Integer countryId) {
        this.companyAddress = new AddressInfoRequest(countryId);
        this.adminAddress = new AddressInfoRequest(countryId);
    }


    @ApiModelProperty(example = "null", value = "Company contact")
    public CompanyContactInfoRequest getCompanyContact() {
        return companyContact;
    }

    /**
     * Setters store the reference they are given, null included, so a later change to that object
     * shows through this one.
     */
    public void setCompanyContact(CompanyContactInfoRequest companyContact) {
        this.companyContact = companyContact;
    }

    public AccountProfileDetailsRequest companyAddress(AddressInfoRequest companyAddress) {
        this.companyAddress = companyAddress;
        return this;
    }


    @ApiModelProperty(example = "null", value = "Company address")
    public AddressInfoRequest getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(AddressInfoRequest companyAddress) {
        this.companyAddress = companyAddress;
    }

    public AccountProfileDetailsRequest adminContact(ContactInfoRequest adminContact) {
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

    public AccountProfileDetailsRequest adminAddress(AddressInfoRequest adminAddress) {
        this.adminAddress = adminAddress;
        return this;
    }

    @ApiModelProperty(example = "null", value = "Admin address")
    public AddressInfoRequest getAdminAddress() {
        return adminAddress;
    }

    public void setAdminAddress(AddressInfoRequest adminAddress) {
        this.adminAddress = adminAddress;
    }

    public AccountProfileDetailsRequest adminAsSupportReused(Boolean adminAsSupportReused) {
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

    public AccountProfileDetailsRequest supportContact(ContactInfoRequest supportContact) {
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

    public AccountProfileDetailsRequest adminAsTechReused(Boolean adminAsTechReused) {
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

    public AccountProfileDetailsRequest techContact(ContactInfoRequest techContact) {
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
     * Uses getClass rather than instanceof, so a subclass instance never equals an instance of
     * this class. Objects.equals makes two null fields count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountProfileDetailsRequest accountProfileDetailsRequest = (AccountProfileDetailsRequest) o;
        return Objects.equals(this.companyContact, accountProfileDetailsRequest.companyContact) &&
                Objects.equals(this.companyAddress, accountProfileDetailsRequest.companyAddress) &&
                Objects.equals(this.adminContact, accountProfileDetailsRequest.adminContact) &&
                Objects.equals(this.adminAddress, accountProfileDetailsRequest.adminAddress) &&
                Objects.equals(this.adminAsSupportReused, accountProfileDetailsRequest.adminAsSupportReused) &&
                Objects.equals(this.supportContact, accountProfileDetailsRequest.supportContact) &&
                Objects.equals(this.adminAsTechReused, accountProfileDetailsRequest.adminAsTechReused) &&
                Objects.equals(this.techContact, accountProfileDetailsRequest.techContact);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal objects give equal hash codes.
     * Changing a field while the object is a HashMap key or in a HashSet changes its hash and
     * makes the object hard to find there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(companyContact, companyAddress, adminContact, adminAddress, adminAsSupportReused, supportContact, adminAsTechReused, techContact);
    }


    /**
     * Writes one line per field. Nested objects go through toIndentedString so their own
     * multi-line output stays indented under the field label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccountProfileDetailsRequest {\n");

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
     * Returns "null" for null. Otherwise every line after the first is indented four more spaces,
     * e.g. "A {\n    x: 1\n}" becomes "A {\n        x: 1\n    }".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
