package com.mimetro.models.report_dashboard.response;

public class Message {
}
