/*
 * Mutable holder of an integration's settings with no constructor, so every field starts null
 * until something sets it; IntegrationRequest's constructor sets all of them. Each setter stores
 * the value it is given as it is, and each getter returns that same object.
 */
package com.mimetro.models.integration.general;

import java.util.List;

/**
 * What an integration is and how it sends: the String fields hold the texts named in
 * SupportedAPI, MessageType, DeliveryType, TrackingType, RunEnvironment and HttpMethod.
 */
public class Details {

    private String name;
    private String description;
    private String supportedAPI;
    private String messageType;
    private String deliveryType;
    private String trackingType;
    private String runEnvironment;
    /**
     * Unlike the String settings above, this field and optOutKeyWords keep their own types,
     * NoTwoWaySupport and OptOutKeyWords.
     */
    private NoTwoWaySupport noTwoWaySupport;
    private List<OptOutKeyWords> optOutKeyWords;
    /**
     * Kept as plain text with no format check; callbackMethod holds one of the HttpMethod texts,
     * for example HttpMethod.POST_METHOD as IntegrationRequest sets it.
     */
    private String callbackUrl;
    private String callbackMethod;

    public String getName() {
        return name;
    }

    /**
     * Returns this, so setDescription can be chained on it; the other setters return void.
     */
    public Details setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSupportedAPI() {
        return supportedAPI;
    }

    /**
     * Any String is accepted; nothing here checks that it is one of the SupportedAPI texts.
     */
    public void setSupportedAPI(String supportedAPI) {
        this.supportedAPI = supportedAPI;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getTrackingType() {
        return trackingType;
    }

    public void setTrackingType(String trackingType) {
        this.trackingType = trackingType;
    }

    public String getRunEnvironment() {
        return runEnvironment;
    }

    public void setRunEnvironment(String runEnvironment) {
        this.runEnvironment = runEnvironment;
    }

    public NoTwoWaySupport getNoTwoWaySupport() {
        return noTwoWaySupport;
    }

    public void setNoTwoWaySupport(NoTwoWaySupport noTwoWaySupport) {
        this.noTwoWaySupport = noTwoWaySupport;
    }

    public List<OptOutKeyWords> getOptOutKeyWords() {
        return optOutKeyWords;
    }

    /**
     * Stores the list reference itself, so adding to the list afterwards, or to the one
     * getOptOutKeyWords returns, changes these details.
     */
    public void setOptOutKeyWords(List<OptOutKeyWords> optOutKeyWords) {
        this.optOutKeyWords = optOutKeyWords;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getCallbackMethod() {
        return callbackMethod;
    }

    public void setCallbackMethod(String callbackMethod) {
        this.callbackMethod = callbackMethod;
    }
}
