package com.mimetro.actions;

public class UserActions {
}
