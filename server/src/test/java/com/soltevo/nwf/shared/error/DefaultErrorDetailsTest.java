/*
 * Checks that DefaultErrorDetails built from an empty string reports an empty message.
 */
package com.soltevo.nwf.shared.error;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gwt.core.server.ServerGwtBridge;

class DefaultErrorDetailsTest {

    @BeforeAll
    static void serveErrorMessages() {
        // Registers an ErrorMessages factory with the server GWT bridge once, before any test
        // runs. Creating that interface outside a browser then yields this lambda for its single
        // method.
        ServerGwtBridge.getInstance().register(ErrorMessages.class, new ServerGwtBridge.ClassInstantiator() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T create(Class<?> clazz, ServerGwtBridge.Properties properties) {
                return (T) (ErrorMessages) () -> "Error number: ";
            }
        });
    }

    @Test
    void givesEmptyMessageOfDetailsWithoutCause() {
        DefaultErrorDetails details = new DefaultErrorDetails("");
        assertEquals("", details.getMessage());
    }
}
