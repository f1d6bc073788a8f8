/*
 * Checks that validateHostname accepts a dotted IPv4 address and a dotted host name, and throws
 * TransitionGUIException for a name with an inner space or for a lone space.
 */
package com.soltevo.transition.gui.util;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.soltevo.transition.gui.shared.TransitionGUIException;

import org.junit.jupiter.api.Test;

/**
 * A storage system is added from the GUI only under a host name or an IP address.
 */
class TransitionAdapterUtilTest {

    @Test
    void hostOfAStorageSystemMustBeANameOrAnAddress() {
        assertDoesNotThrow(() -> TransitionAdapterUtil.validateHostname("127.0.0.1"));
        assertDoesNotThrow(() -> TransitionAdapterUtil.validateHostname("filer-1.example.com"));

        // The refusal carries a fixed message that does not name the host that was refused.
        TransitionGUIException refused = assertThrows(TransitionGUIException.class,
                () -> TransitionAdapterUtil.validateHostname("filer 1"));
        assertEquals("The host is not valid.", refused.getMessage());
        // A blank host is refused as well; its message is not checked.
        assertThrows(TransitionGUIException.class, () -> TransitionAdapterUtil.validateHostname(" "));
    }
}
