/*
 * Empty class with no fields or methods, so it carries no state or behavior.
 */
package com.mimetro.models.users;

public class ErrorMessages {
}
