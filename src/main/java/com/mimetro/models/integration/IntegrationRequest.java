/*
 * Request body for a new integration that is complete from the start: the no-argument constructor
 * fills a fresh Details, so a caller can send it at once or first change single settings through
 * getDetails(). The id is kept apart from the details, and only setId changes it.
 */
package com.mimetro.models.integration;

import com.mimetro.models.integration.general.DeliveryType;
import com.mimetro.models.integration.general.Details;
import com.mimetro.models.integration.general.HttpMethod;
import com.mimetro.models.integration.general.MessageType;
import com.mimetro.models.integration.general.NoTwoWaySupport;
import com.mimetro.models.integration.general.OptOutKeyWords;
import com.mimetro.models.integration.general.RunEnvironment;
import com.mimetro.models.integration.general.SupportedAPI;
import com.mimetro.models.integration.general.TrackingType;
import com.mimetro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegrationRequest {

    /**
     * Assigned by the server; null until createIntegration(request) copies it in.
     */
    private String id;
    private Details details;

    /**
     * Fills every detail: a random name and description, a one-way REST sandbox integration with
     * standard billable delivery, STOP as its opt-out keyword and a random POST callback URL.
     */
    public IntegrationRequest() {
        details = new Details();
        // Each instance draws its own 15-character suffix, and the description draws a separate
        // one.
        details.setName("IntegrationName_" + StringUtils.generateRandomString(15));
        details.setDescription("IntegrationDescription_" + StringUtils.generateRandomString(15));
        details.setSupportedAPI(SupportedAPI.REST_API);
        details.setMessageType(MessageType.ONE_WAY);
        details.setDeliveryType(DeliveryType.STANDARD);
        details.setTrackingType(TrackingType.BILLABLE);
        details.setRunEnvironment(RunEnvironment.SANDBOX);
        details.setNoTwoWaySupport(NoTwoWaySupport.SEND_ONE_WAY);
        // A new ArrayList, so a caller can add more keywords later through
        // getDetails().getOptOutKeyWords() without building a new list.
        List<OptOutKeyWords> optOutKeyWords = new ArrayList<>();
        optOutKeyWords.add(OptOutKeyWords.STOP);
        details.setOptOutKeyWords(optOutKeyWords);
        details.setCallbackUrl("https://callback-" + StringUtils.generateRandomString(10) + ".example.com/reports");
        details.setCallbackMethod(HttpMethod.POST_METHOD);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * Replaces the whole Details, so every default the constructor filled in is lost unless the
     * new object sets it again.
     */
    public void setDetails(Details details) {
        this.details = details;
    }
}
