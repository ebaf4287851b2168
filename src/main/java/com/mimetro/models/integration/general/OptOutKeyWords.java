/*
 * Enum of five opt-out keywords; name() yields the uppercase word, e.g. STOP.
 */
package com.mimetro.models.integration.general;

public enum OptOutKeyWords {
    STOP,
    END,
    CANCEL,
    UNSUBSCRIBE,
    QUIT
}
