/*
 * Checks how NameOrId reads its input. An all-digit string is an id. Other text, including one
 * with a leading minus, is a name with its surrounding blanks trimmed. Blank input throws
 * IllegalArgumentException with the localized empty-string message.
 */
package com.soltevo.dfm.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NameOrIdTest {

    @Test
    void digitsAreAnIdOtherTextIsATrimmedNameAndBlankOrOversizedInputIsRefused() {
        assertTrue(new NameOrId("42").isId());
        assertEquals(42L, new NameOrId("42").getId());
        assertEquals("vol-42", new NameOrId(" vol-42 ").getName());
        assertTrue(new NameOrId("-42").isName());

        IllegalArgumentException blank = assertThrows(IllegalArgumentException.class, () -> new NameOrId("   "));
        assertEquals(MsgKey.NAME_OR_ID_EMPTY_STRING_SPECIFIED.localize(), blank.getMessage());
        // Twenty nines exceed Long.MAX_VALUE, which is about 9.22e18, so the digits cannot become
        // an id. The message must quote the input.
        IllegalArgumentException tooLong = assertThrows(IllegalArgumentException.class,
                () -> new NameOrId("99999999999999999999"));
        assertTrue(tooLong.getMessage().contains("99999999999999999999"), tooLong.getMessage());
    }
}
