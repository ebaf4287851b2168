package com.mimetro.models.billaccount;

public class BillingAccountCategoryType {
}
