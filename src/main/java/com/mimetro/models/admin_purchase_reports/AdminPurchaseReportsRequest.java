package com.mimetro.models.admin_purchase_reports;

public class AdminPurchaseReportsRequest {
}
