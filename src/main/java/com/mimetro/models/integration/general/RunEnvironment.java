/*
 * String constants naming the Sandbox and Production run environments as exact text values.
 */
package com.mimetro.models.integration.general;

public class RunEnvironment {
    public static final String SANDBOX = "Sandbox";
    public static final String PRODUCTION = "Production";
}
