package com.mimetro.models.user_profiles;

public class UserProfile {
}
