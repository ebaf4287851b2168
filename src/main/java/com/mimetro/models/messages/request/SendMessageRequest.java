/*
 * Plain mutable fields for sending a message: every field starts null, and each setter stores its
 * value as it is, so receivers holds the caller's own list rather than a copy.
 */
package com.mimetro.models.messages.request;

import java.util.List;

/**
 * One message body sent to every receiver; the names follow the sent-message record (Datum).
 */
public class SendMessageRequest {

    private String origination;
    private List<String> receivers;
    private String messageData;
    /**
     * Free text; nothing here ties it to a known character set.
     */
    private String charset;
    private String clientMessageId;

    public String getOrigination() {
        return origination;
    }

    public void setOrigination(String origination) {
        this.origination = origination;
    }

    public List<String> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<String> receivers) {
        this.receivers = receivers;
    }

    public String getMessageData() {
        return messageData;
    }

    public void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getClientMessageId() {
        return clientMessageId;
    }

    public void setClientMessageId(String clientMessageId) {
        this.clientMessageId = clientMessageId;
    }
}
