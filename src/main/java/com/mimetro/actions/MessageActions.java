/*
 * Sends messages and lists sent ones through the inherited RequestEngine, mapping each reply to
 * the class the caller chooses.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.messages.request.SendMessageRequest;
import com.mimetro.models.messages.request.SentMessageListRequest;

import io.restassured.http.Header;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class MessageActions extends BaseActionsClass {

    public MessageActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    /**
     * The API key goes out unchanged as the Authorization header value, with no scheme prefix
     * added here; the trailing flag is passed to RequestEngine as is.
     */
    @Attachment
    @Step("Send message(sendMessageRequest: {0}, API_key: {1})")
    public <T> T sendMessage(SendMessageRequest sendMessageRequest, String API_key, Class<T> clazz) {
        return requestEngine.postRequest("/messages", sendMessageRequest, new Header("Authorization", API_key), true).as(clazz);
    }

    /**
     * The engine turns the request object into query parameters on a GET instead of sending it as
     * a body.
     */
    public <T> T getSentMessageList(SentMessageListRequest sentMessageListRequest, Class<T> clazz) {
        return requestEngine.getRequestWithQueryParameters("/messages/sent", sentMessageListRequest).as(clazz);
    }

}
