/*
 * Holds one row of a messages report CSV as seventeen text fields, each bound both to a header
 * name and to a zero-based column position. Which binding opencsv applies depends on the mapping
 * strategy the reader is given: a header-name strategy uses the names and a column-position
 * strategy uses the positions. Getters and setters give plain access. equals and hashCode compare
 * the same seventeen fields with null-safe checks, and toString prints all of them.
 */
package com.mimetro.models.admin_message_reports;

import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;

/**
 * AdminMessagesReportCsvResponse
 * One row of the MC2 messages report CSV.
 *
 * */
public class AdminMessagesReportCsvResponse {

    /**
     * Each column carries two bindings that must stay in step. For name mapping, the header text
     * must match the CSV exactly, including case and spaces. For position mapping, positions run
     * from 0 to 16 in declaration order. A new column needs both a new name and the next free
     * position, or one of the two reading modes leaves it unset. The timestamp is kept as raw
     * text, with no date parsing here.
     */
    @CsvBindByName(column = "Usage timestamp")
    @CsvBindByPosition(position = 0)
    private String usageTimestamp;

    @CsvBindByName(column = "MC2 Message ID")
    @CsvBindByPosition(position = 1)
    private String mc2MessageId;

    @CsvBindByName(column = "Destination address")
    @CsvBindByPosition(position = 2)
    private String destinationAddress;

    @CsvBindByName(column = "Account name")
    @CsvBindByPosition(position = 3)
    private String accountName;

    @CsvBindByName(column = "Account owner email")
    @CsvBindByPosition(position = 4)
    private String accountOwnerEmail;

    @CsvBindByName(column = "Integration name")
    @CsvBindByPosition(position = 5)
    private String integrationName;

    @CsvBindByName(column = "Info")
    @CsvBindByPosition(position = 6)
    private String info;

    @CsvBindByName(column = "MNP Supplier name")
    @CsvBindByPosition(position = 7)
    private String mnpSupplierName;

    @CsvBindByName(column = "CmNext message ID")
    @CsvBindByPosition(position = 8)
    private String cmNextMessageId;

    /**
     * Network and country each arrive as separate id and name columns, all kept as text, so
     * nothing here checks an id against its name.
     */
    @CsvBindByName(column = "Network Id")
    @CsvBindByPosition(position = 9)
    private String networkId;

    @CsvBindByName(column = "Network name")
    @CsvBindByPosition(position = 10)
    private String networkName;

    @CsvBindByName(column = "Country Id")
    @CsvBindByPosition(position = 11)
    private String countryId;

    @CsvBindByName(column = "Country name")
    @CsvBindByPosition(position = 12)
    private String countryName;

    @CsvBindByName(column = "MC2 Status description")
    @CsvBindByPosition(position = 13)
    private String mc2StatusDescription;

    /**
     * The three totals are stored as strings, so reading them involves no number parsing. Equality
     * is therefore textual: 1.0 and 1.00 count as different values.
     */
    @CsvBindByName(column = "Total message parts")
    @CsvBindByPosition(position = 14)
    private String totalMessageParts;

    @CsvBindByName(column = "Total message price")
    @CsvBindByPosition(position = 15)
    private String totalMessagePrice;

    @CsvBindByName(column = "Total euro cost")
    @CsvBindByPosition(position = 16)
    private String totalEuroCost;

    public String getUsageTimestamp() {
        return usageTimestamp;
    }

    public void setUsageTimestamp(String usageTimestamp) {
        this.usageTimestamp = usageTimestamp;
    }

    public String getMc2MessageId() {
        return mc2MessageId;
    }

    public void setMc2MessageId(String mc2MessageId) {
        this.mc2MessageId = mc2MessageId;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountOwnerEmail() {
        return accountOwnerEmail;
    }

    public void setAccountOwnerEmail(String accountOwnerEmail) {
        this.accountOwnerEmail = accountOwnerEmail;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public void setIntegrationName(String integrationName) {
        this.integrationName = integrationName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMnpSupplierName() {
        return mnpSupplierName;
    }

    public void setMnpSupplierName(String mnpSupplierName) {
        this.mnpSupplierName = mnpSupplierName;
    }

    public String getCmNextMessageId() {
        return cmNextMessageId;
    }

    public void setCmNextMessageId(String cmNextMessageId) {
        this.cmNextMessageId = cmNextMessageId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getMc2StatusDescription() {
        return mc2StatusDescription;
    }

    public void setMc2StatusDescription(String mc2StatusDescription) {
        this.mc2StatusDescription = mc2StatusDescription;
    }

    public String getTotalMessageParts() {
        return totalMessageParts;
    }

    public void setTotalMessageParts(String totalMessageParts) {
        this.totalMessageParts = totalMessageParts;
    }

    public String getTotalMessagePrice() {
        return totalMessagePrice;
    }

    public void setTotalMessagePrice(String totalMessagePrice) {
        this.totalMessagePrice = totalMessagePrice;
    }

    public String getTotalEuroCost() {
        return totalEuroCost;
    }

    public void setTotalEuroCost(String totalEuroCost) {
        this.totalEuroCost = totalEuroCost;
    }


    @Override
    public String toString() {
        // Every field is printed inside single quotes, so a null field appears as 'null' and
        // cannot be told apart from the text null.
        return "AdminMessagesReportCsvResponse{" +
                "usageTimestamp='" + usageTimestamp + '\'' +
                ", mc2MessageId='" + mc2MessageId + '\'' +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", accountName='" + accountName + '\'' +
                ", accountOwnerEmail='" + accountOwnerEmail + '\'' +
                ", integrationName='" + integrationName + '\'' +
                ", info='" + info + '\'' +
                ", mnpSupplierName='" + mnpSupplierName + '\'' +
                ", cmNextMessageId='" + cmNextMessageId + '\'' +
                ", networkId='" + networkId + '\'' +
                ", networkName='" + networkName + '\'' +
                ", countryId='" + countryId + '\'' +
                ", countryName='" + countryName + '\'' +
                ", mc2StatusDescription='" + mc2StatusDescription + '\'' +
                ", totalMessageParts='" + totalMessageParts + '\'' +
                ", totalMessagePrice='" + totalMessagePrice + '\'' +
                ", totalEuroCost='" + totalEuroCost + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first. The getClass comparison rejects null and any subclass
        // instance, so a subclass object never equals a plain row even when its fields are
        // identical, which keeps equals symmetric.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdminMessagesReportCsvResponse that = (AdminMessagesReportCsvResponse) o;

        // Each field check is null-safe: two nulls match, a null and a value never match, and
        // otherwise String.equals decides. An empty string and null therefore differ, so a blank
        // cell read as empty text does not equal a field left unset.
        if (usageTimestamp != null ? !usageTimestamp.equals(that.usageTimestamp) : that.usageTimestamp != null)
            return false;
        if (mc2MessageId != null ? !mc2MessageId.equals(that.mc2MessageId) : that.mc2MessageId != null) return false;
        if (destinationAddress != null ? !destinationAddress.equals(that.destinationAddress) : that.destinationAddress != null)
            return false;
        if (accountName != null ? !accountName.equals(that.accountName) : that.accountName != null) return false;
        if (accountOwnerEmail != null ? !accountOwnerEmail.equals(that.accountOwnerEmail) : that.accountOwnerEmail != null)
            return false;
        if (integrationName != null ? !integrationName.equals(that.integrationName) : that.integrationName != null)
            return false;
        if (info != null ? !info.equals(that.info) : that.info != null) return false;
        if (mnpSupplierName != null ? !mnpSupplierName.equals(that.mnpSupplierName) : that.mnpSupplierName != null)
            return false;
        if (cmNextMessageId != null ? !cmNextMessageId.equals(that.cmNextMessageId) : that.cmNextMessageId != null)
            return false;
        if (networkId != null ? !networkId.equals(that.networkId) : that.networkId != null) return false;
        if (networkName != null ? !networkName.equals(that.networkName) : that.networkName != null) return false;
        if (countryId != null ? !countryId.equals(that.countryId) : that.countryId != null) return false;
        if (countryName != null ? !countryName.equals(that.countryName) : that.countryName != null) return false;
        if (mc2StatusDescription != null ? !mc2StatusDescription.equals(that.mc2StatusDescription) : that.mc2StatusDescription != null)
            return false;
        if (totalMessageParts != null ? !totalMessageParts.equals(that.totalMessageParts) : that.totalMessageParts != null)
            return false;
        if (totalMessagePrice != null ? !totalMessagePrice.equals(that.totalMessagePrice) : that.totalMessagePrice != null)
            return false;
        // The last field returns its comparison directly instead of making another early exit, so
        // true is reached only after all seventeen fields have matched.
        return totalEuroCost != null ? totalEuroCost.equals(that.totalEuroCost) : that.totalEuroCost == null;

    }

    @Override
    public int hashCode() {
        // The hash starts from the first field's hash, or 0 when that field is null. For each
        // later field it multiplies the running value by 31 and adds that field's hash, or 0 for
        // null. It uses the same seventeen fields as equals, so equal rows hash alike. Int
        // arithmetic wraps on overflow without error. With only usageTimestamp set to a string
        // hashing to h and every other field null, the result is h times 31 to the sixteenth
        // power, wrapped to 32 bits.
        int result = usageTimestamp != null ? usageTimestamp.hashCode() : 0;
        result = 31 * result + (mc2MessageId != null ? mc2MessageId.hashCode() : 0);
        result = 31 * result + (destinationAddress != null ? destinationAddress.hashCode() : 0);
        result = 31 * result + (accountName != null ? accountName.hashCode() : 0);
        result = 31 * result + (accountOwnerEmail != null ? accountOwnerEmail.hashCode() : 0);
        result = 31 * result + (integrationName != null ? integrationName.hashCode() : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (mnpSupplierName != null ? mnpSupplierName.hashCode() : 0);
        result = 31 * result + (cmNextMessageId != null ? cmNextMessageId.hashCode() : 0);
        result = 31 * result + (networkId != null ? networkId.hashCode() : 0);
        result = 31 * result + (networkName != null ? networkName.hashCode() : 0);
        result = 31 * result + (countryId != null ? countryId.hashCode() : 0);
        result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
        result = 31 * result + (mc2StatusDescription != null ? mc2StatusDescription.hashCode() : 0);
        result = 31 * result + (totalMessageParts != null ? totalMessageParts.hashCode() : 0);
        result = 31 * result + (totalMessagePrice != null ? totalMessagePrice.hashCode() : 0);
        result = 31 * result + (totalEuroCost != null ? totalEuroCost.hashCode() : 0);
        return result;
    }
}
