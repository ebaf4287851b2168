package com.mimetro.models.report_dashboard.request;

public class Criteria {
}
