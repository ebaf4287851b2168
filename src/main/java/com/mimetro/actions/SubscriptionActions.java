/*
 * Calls the subscription endpoints as Allure steps: listing subscriptions, reading and enabling
 * auto-renewal, fetching one by eid, and posting deactivation or renewal. Replies reach the
 * caller's class either through the engine's class-taking getRequest overloads or through as on
 * the returned response.
 */
package com.mimetro.actions;

import com.mimetro.engines.RequestEngine;
import com.mimetro.models.subscriptions.request.SubscriptionsAutorenewRequest;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class SubscriptionActions extends BaseActionsClass {

    public SubscriptionActions(RequestEngine requestEngine) {
        super(requestEngine);
    }

    @Attachment
    @Step("Get subscriptions")
    public <T> T getSubscriptions(Class<T> clazz) {
        return requestEngine.getRequest("/subscriptions").as(clazz);
    }

    @Attachment
    @Step("Get autorenew status of subscriptions")
    public <T> T getAutorenewStatusOfSubscriptions(Class<T> clazz) {
        // Here the engine receives the class and returns the typed object itself, so there is no
        // as step.
        return requestEngine.getRequest("/subscriptions/autorenewed", clazz);
    }

    @Attachment
    @Step("Enable auto renew of subscriptions(subscriptionsAutorenewRequest: {0}")
    public <T> T enableAutoRenewOfSubscriptions(SubscriptionsAutorenewRequest subscriptionsAutorenewRequest, Class<T> clazz) {
        // The same path is read with GET above and written with POST here.
        return requestEngine.postRequest("/subscriptions/autorenewed", subscriptionsAutorenewRequest).as(clazz);
    }

    @Attachment
    @Step("Get subscription by eid(subscriptionEid: {0})")
    public <T> T getSubscriptionByEid(String subscriptionEid, Class<T> clazz) {
        // In this overload the class comes before the eid, which is passed for the
        // {subscriptionEid} template.
        return requestEngine.getRequest("/subscriptions/{subscriptionEid}", clazz, subscriptionEid);
    }

    @Attachment
    @Step("Deactivate subscription(subscriptionEid: {0})")
    public <T> T deactivateSubscription(String subscriptionEid, Class<T> clazz) {
        // Deactivation and renewal send a null body, and the path suffix selects the action.
        return requestEngine.postRequest("/subscriptions/{subscriptionEid}/deactivated", subscriptionEid, null).as(clazz);
    }
    @Attachment
    @Step("Renewed subscription(subscriptionEid: {0})")
    public <T> T renewedSubscription(String subscriptionEid, Class<T> clazz) {
        return requestEngine.postRequest("/subscriptions/{subscriptionEid}/renewed", subscriptionEid, null).as(clazz);
    }
}
