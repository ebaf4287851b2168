/*
 * Holds one subscription record: eight descriptive strings, a BigDecimal recurring price, and
 * dates and order details kept as plain strings. Values are set through the ten-argument
 * constructor, plain setters, or with* methods that return this for chaining. equals and hashCode
 * use Apache Commons Lang builders over all ten fields in the same order, and toString prints
 * every field by reflection.
 */
package com.mimetro.models.subscriptions.response;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class SubscriptionResponse {

       private String serviceEid;
       private String subscription;
       private String subscriptionType;
       private String solution;
       private String paymentPlan;
       /**
        * expiryDate and orderDate are kept as text and never parsed, so equals compares them
        * character by character: two different spellings of the same date are not equal.
        */
       private String expiryDate;
       /**
        * BigDecimal.equals counts scale, and EqualsBuilder uses equals for objects. A price of
        * 10.0 therefore does not equal 10.00, and their hash codes differ as well.
        */
       private BigDecimal recurringPrice;
       private String status;
       private String orderDate;
       private String orderNumber;

       /**
        * Leaves every field null; fill it with setters or a with* chain.
        */
       public SubscriptionResponse() {
       }

       /**
        * Every parameter except recurringPrice is a String, so passing orderDate and orderNumber
        * in swapped positions still compiles. Keep the order shown here.
        */
       public SubscriptionResponse(String serviceEid, String subscription, String subscriptionType, String solution, String paymentPlan, String expiryDate, BigDecimal recurringPrice,
                                   String status, String orderDate, String orderNumber) {
              this.serviceEid = serviceEid;
              this.subscription = subscription;
              this.subscriptionType = subscriptionType;
              this.solution = solution;
              this.paymentPlan = paymentPlan;
              this.expiryDate = expiryDate;
              this.recurringPrice = recurringPrice;
              this.status = status;
              this.orderDate = orderDate;
              this.orderNumber = orderNumber;
       }

       public String getServiceEid() {
              return serviceEid;
       }

       public void setServiceEid(String serviceEid) {
              this.serviceEid = serviceEid;
       }

       /**
        * Each with* method sets the same field as its setter but returns this, so calls chain: new
        * SubscriptionResponse().withStatus(s).withOrderNumber(n).
        */
       public SubscriptionResponse withServiceEid(String serviceEid) {
              this.serviceEid = serviceEid;
              return this;
       }

       public String getSubscription() { return subscription; }

       public void setSubscription(String subscription) { this.subscription = subscription; }

       public SubscriptionResponse withSubscription(String subscription) {
              this.subscription = subscription;
              return this;
       }

       public String getSubscriptionType() {
              return subscriptionType;
       }

       public void setSubscriptionType(String subscriptionType) {
              this.subscriptionType = subscriptionType;
       }

       public SubscriptionResponse withSubscriptionType(String subscriptionType) {
              this.subscriptionType = subscriptionType;
              return this;
       }

       public String getSolution() {
              return solution;
       }

       public void setSolution(String solution) {
              this.solution = solution;
       }

       public SubscriptionResponse withSolution(String solution) {
              this.solution = solution;
              return this;
       }

       public String getPaymentPlan() {
              return paymentPlan;
       }

       public void setPaymentPlan(String paymentPlan) {
              this.paymentPlan = paymentPlan;
       }

       public SubscriptionResponse withPaymentPlan(String paymentPlan) {
              this.paymentPlan = paymentPlan;
              return this;
       }

       public String getExpiryDate() {
              return expiryDate;
       }

       public void setExpiryDate(String expiryDate) {
              this.expiryDate = expiryDate;
       }

       public SubscriptionResponse withExpiryDate(String expiryDate) {
              this.expiryDate = expiryDate;
              return this;
       }

       /**
        * BigDecimal is immutable, so a caller cannot change the stored price through the returned
        * reference.
        */
       public BigDecimal getRecurringPrice() {
              return recurringPrice;
       }

       public void setRecurringPrice(BigDecimal recurringPrice) {
              this.recurringPrice = recurringPrice;
       }

       public SubscriptionResponse withRecurringPrice(BigDecimal recurringPrice) {
              this.recurringPrice = recurringPrice;
              return this;
       }

       public String getStatus() {
              return status;
       }

       public void setStatus(String status) {
              this.status = status;
       }

       public SubscriptionResponse withStatus(String status) {
              this.status = status;
              return this;
       }

       public String getOrderDate() {
              return orderDate;
       }

       public void setOrderDate(String orderDate) {
              this.orderDate = orderDate;
       }

       public SubscriptionResponse withOrderDate(String orderDate) {
              this.orderDate = orderDate;
              return this;
       }

       public String getOrderNumber() {
              return orderNumber;
       }

       public void setOrderNumber(String orderNumber) {
              this.orderNumber = orderNumber;
       }

       public SubscriptionResponse withOrderNumber(String orderNumber) {
              this.orderNumber = orderNumber;
              return this;
       }

       @Override
       public String toString() {
              // Reflection lists every field, nulls included, so a field added later shows up here
              // without any edit.
              return ToStringBuilder.reflectionToString(this);
       }

       @Override
       public int hashCode() {
              // Appends the same ten fields, in the same order, that equals compares, which keeps
              // equal objects at equal hash codes. A new field must be added here and in equals
              // together.
              return new HashCodeBuilder().append(serviceEid).append(subscription).append(subscriptionType).append(solution).append(paymentPlan).append(expiryDate).append(recurringPrice).append(status).append(orderDate).append(orderNumber).toHashCode();
       }

       @Override
       public boolean equals(Object other) {
              if (other == this) {
                     return true;
              }
              // instanceof returns false for null and lets a subclass instance count as equal.
              if ((other instanceof SubscriptionResponse) == false) {
                     return false;
              }
              SubscriptionResponse rhs = ((SubscriptionResponse) other);
              // A null field matches only null. Once one pair differs, the builder skips its
              // remaining comparisons and isEquals() returns false.
              return new EqualsBuilder().append(serviceEid, rhs.serviceEid).append(subscription, rhs.subscription).append(subscriptionType, rhs.subscriptionType).append(solution, rhs.solution).append(paymentPlan, rhs.paymentPlan).append(expiryDate, rhs.expiryDate).append(recurringPrice, rhs.recurringPrice).append(status, rhs.status).append(orderDate, rhs.orderDate).append(orderNumber, rhs.orderNumber).isEquals();
       }
}
