package com.mimetro.utils;

public class PostalTranslations {
}
