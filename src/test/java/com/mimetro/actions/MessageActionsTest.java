/*
 * Tests MessageActions: sending with an integration's API key, paging through the sent list, and
 * refusing a wrong or stale key. message(...) builds a request with a fixed origination and text
 * for any number of receivers, and ReportDashboardActionsTest reuses it.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.ErrorMessage;
import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.models.messages.request.SendMessageRequest;
import com.mimetro.models.messages.request.SentMessageListRequest;
import com.mimetro.models.messages.response.Datum;

import org.testng.annotations.Test;

import java.util.List;

import static org.testng.Assert.assertEquals;

public class MessageActionsTest extends BaseTest {

    static SendMessageRequest message(String... receivers) {
        SendMessageRequest message = new SendMessageRequest();
        message.setOrigination("Shop");
        message.setReceivers(List.of(receivers));
        message.setMessageData("Your order is on its way");
        return message;
    }

    @Test
    public void messageIsSentWithTheApiKeyListedAndRefusedWithAWrongOne() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        IntegrationClass integration = new IntegrationsActions(engine).createIntegrationWithDefaults();
        MessageActions messageActions = new MessageActions(engine);
        // Sending returns one Datum per receiver in receiver order, so sent[1] belongs to the
        // second number.
        Datum[] sent = messageActions.sendMessage(message("+447700900001", "+447700900002"), integration.getApiKey(), Datum[].class);
        assertEquals(sent[1].getReceiver(), "+447700900002");

        // Page 2 with size 1 must hold only the second message. Of this account's two messages,
        // that means pages are counted from 1 and listed in sending order.
        SentMessageListRequest page = new SentMessageListRequest();
        page.setPageNumber(2);
        page.setPageSize(1);
        Datum[] listed = messageActions.getSentMessageList(page, Datum[].class);
        assertEquals(listed.length, 1);
        assertEquals(listed[0].getMessageId(), sent[1].getMessageId());

        // A wrong key fails on Authorization. integration.getApiKey() still holds the key from
        // before renewal, which must now fail the same way, while the renewed key sends.
        assertEquals(messageActions.sendMessage(message("+447700900003"), "wrong", ErrorMessage.class).getField(), "Authorization");
        String renewed = new IntegrationsActions(engine).renewApiKey(integration);
        assertEquals(messageActions.sendMessage(message("+447700900003"), integration.getApiKey(), ErrorMessage.class).getField(), "Authorization");
        assertEquals(messageActions.sendMessage(message("+447700900003"), renewed, Datum[].class).length, 1);
    }
}
