/*
 * Localizes every constant of six MsgKey enums to find keys that have no bundle text, then checks
 * that an argument is filled into a text.
 */
package com.soltevo.ocf.rest.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.soltevo.common.logging.MessageKey;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

/**
 * Every message key of the REST API's MsgKey enums has a text in the bundle its @Bundle names.
 */
class RestApiMessageBundlesTest {

    /**
     * The enum classes to scan; each constant is cast to MessageKey so that localize can be
     * called.
     */
    private static final List<Class<? extends Enum<? extends MessageKey>>> KEYS = List.of(
            com.soltevo.dfm.provision.MsgKey.class,
            com.soltevo.datacenter.api.MsgKey.class,
            com.soltevo.datacenter.dao.MsgKey.class,
            com.soltevo.gateway.api.MsgKey.class,
            com.soltevo.ocf.rest.core.MsgKey.class,
            com.soltevo.ocf.rest.core.services.MsgKey.class);

    @Test
    void everyKeyHasItsText() {
        List<String> missing = new ArrayList<>();
        for (Class<? extends Enum<? extends MessageKey>> type : KEYS) {
            for (Enum<? extends MessageKey> key : type.getEnumConstants()) {
                // A MissingResourceException is recorded with the enum and constant name, and the
                // loop goes on, so one run lists every missing key. An empty text instead fails
                // the assertion at once.
                try {
                    assertFalse(((MessageKey) key).localize().isEmpty());
                } catch (MissingResourceException e) {
                    missing.add(type.getName() + "." + key.name());
                }
            }
        }
        assertEquals(List.of(), missing);
    }

    @Test
    void parametersAreFilledIn() {
        // The single argument is placed into the text.
        assertEquals("Vmware vm invalid uuid: 42", com.soltevo.dfm.provision.MsgKey.VMWARE_VM_INVALID_UUID.localize("42"));
    }
}
