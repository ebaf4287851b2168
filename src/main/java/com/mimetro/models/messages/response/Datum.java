/*
 * Mutable data holder for one message entry in a response, with twelve nullable fields covering
 * origination, receiver, several ids, parts, network, text, price, charset, status and integration
 * name. Values arrive through the full constructor, plain setters or chainable with* methods. Each
 * with* method changes this same object and returns it, so a chain builds one instance rather than
 * copies. equals and hashCode both cover all twelve fields and treat null as a matchable value, so
 * changing any field after using an instance as a hash key changes its hash. toString prints each
 * field on its own line.
 */
package com.mimetro.models.messages.response;

public class Datum {

    private String origination;
    private String receiver;
    private String messageId;
    private String cmNextMessageId;
    private String clientMessageId;
    /**
     * Kept as text, not a number, so equals compares it as a string: "2" and "02" are different
     * values.
     */
    private String parts;
    private String mobileNetwork;
    private String messageData;
    private Double price;
    private String charset;
    private String status;
    private String integrationName;

    /**
     * Leaves every field null; fill it afterwards with setters or with* calls.
     */
    public Datum() {
    }

    /**
     * Eleven parameters are Strings and only price is a Double, so swapping two String arguments
     * still compiles and silently stores values in the wrong fields.
     */
    public Datum(String origination, String receiver, String messageId, String cmNextMessageId, String clientMessageId, String parts, String mobileNetwork, String messageData, Double price, String charset, String status, String integrationName) {
        this.origination = origination;
        this.receiver = receiver;
        this.messageId = messageId;
        this.cmNextMessageId = cmNextMessageId;
        this.clientMessageId = clientMessageId;
        this.parts = parts;
        this.mobileNetwork = mobileNetwork;
        this.messageData = messageData;
        this.price = price;
        this.charset = charset;
        this.status = status;
        this.integrationName = integrationName;
    }

    /**
     * clientMessageId, parts, mobileNetwork and cmNextMessageId have only get/set pairs, no
     * chainable with* method, so a with* chain cannot set them; use setters or the full
     * constructor.
     */
    public String getClientMessageId() {
        return clientMessageId;
    }

    public void setClientMessageId(String clientMessageId) {
        this.clientMessageId = clientMessageId;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getMobileNetwork() {
        return mobileNetwork;
    }

    public void setMobileNetwork(String mobileNetwork) {
        this.mobileNetwork = mobileNetwork;
    }

    public String getCmNextMessageId() {
        return cmNextMessageId;
    }

    public void setCmNextMessageId(String cmNextMessageId) {
        this.cmNextMessageId = cmNextMessageId;
    }

    public String getOrigination() {
        return origination;
    }

    public void setOrigination(String origination) {
        this.origination = origination;
    }

    /**
     * Mutates and returns this instance, e.g. new Datum().withOrigination(a).withReceiver(b)
     * yields one object with both fields set.
     */
    public Datum withOrigination(String origination) {
        this.origination = origination;
        return this;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public Datum withReceiver(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public Datum withMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public Datum withMessageData(String messageData) {
        this.messageData = messageData;
        return this;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * The name differs from the field: the value passed here is written to price and read back
     * through getPrice.
     */
    public Datum withCost(Double cost) {
        this.price = cost;
        return this;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public Datum withCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Datum withStatus(String status) {
        this.status = status;
        return this;
    }

    public String getIntegrationName() {
        return integrationName;
    }

    public void setIntegrationName(String integrationName) {
        this.integrationName = integrationName;
    }

    public Datum withIntegrationName(String integrationName) {
        this.integrationName = integrationName;
        return this;
    }

    @Override
    public String toString() {
        // Every field is preceded by a newline, so the output spans thirteen lines; price prints
        // without quotes and null fields print as the word null.
        return "Datum{" +
                "\norigination='" + origination + '\'' +
                ", \nreceiver='" + receiver + '\'' +
                ", \nmessageId='" + messageId + '\'' +
                ", \ncmNextMessageId='" + cmNextMessageId + '\'' +
                ", \nclientMessageId='" + clientMessageId + '\'' +
                ", \nparts='" + parts + '\'' +
                ", \nmobileNetwork='" + mobileNetwork + '\'' +
                ", \nmessageData='" + messageData + '\'' +
                ", \nprice=" + price +
                ", \ncharset='" + charset + '\'' +
                ", \nstatus='" + status + '\'' +
                ", \nintegrationName='" + integrationName + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof means a subclass instance never equals a
        // plain Datum, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Datum datum = (Datum) o;

        // Each check treats two nulls as equal and null versus non-null as unequal; the first
        // mismatch returns false without checking the remaining fields.
        if (origination != null ? !origination.equals(datum.origination) : datum.origination != null) return false;
        if (receiver != null ? !receiver.equals(datum.receiver) : datum.receiver != null) return false;
        if (messageId != null ? !messageId.equals(datum.messageId) : datum.messageId != null) return false;
        if (cmNextMessageId != null ? !cmNextMessageId.equals(datum.cmNextMessageId) : datum.cmNextMessageId != null)
            return false;
        if (clientMessageId != null ? !clientMessageId.equals(datum.clientMessageId) : datum.clientMessageId != null)
            return false;
        if (parts != null ? !parts.equals(datum.parts) : datum.parts != null) return false;
        if (mobileNetwork != null ? !mobileNetwork.equals(datum.mobileNetwork) : datum.mobileNetwork != null)
            return false;
        if (messageData != null ? !messageData.equals(datum.messageData) : datum.messageData != null) return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN prices are
        // equal.
        if (price != null ? !price.equals(datum.price) : datum.price != null) return false;
        if (charset != null ? !charset.equals(datum.charset) : datum.charset != null) return false;
        if (status != null ? !status.equals(datum.status) : datum.status != null) return false;
        // The last field returns its comparison directly, reaching true only when all twelve
        // fields matched.
        return integrationName != null ? integrationName.equals(datum.integrationName) : datum.integrationName == null;

    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields as equals, in declaration order, with multiplier 31 and 0
        // for null, so equal objects hash equally; e.g. only origination "a" set gives 97 times 31
        // to the 11th power, wrapped in int arithmetic.
        int result = origination != null ? origination.hashCode() : 0;
        result = 31 * result + (receiver != null ? receiver.hashCode() : 0);
        result = 31 * result + (messageId != null ? messageId.hashCode() : 0);
        result = 31 * result + (cmNextMessageId != null ? cmNextMessageId.hashCode() : 0);
        result = 31 * result + (clientMessageId != null ? clientMessageId.hashCode() : 0);
        result = 31 * result + (parts != null ? parts.hashCode() : 0);
        result = 31 * result + (mobileNetwork != null ? mobileNetwork.hashCode() : 0);
        result = 31 * result + (messageData != null ? messageData.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (charset != null ? charset.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (integrationName != null ? integrationName.hashCode() : 0);
        return result;
    }
}
