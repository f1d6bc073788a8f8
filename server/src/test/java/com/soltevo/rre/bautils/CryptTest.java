/*
 * Checks that Crypt.encrypt gives text that does not contain the cleartext, and that Crypt.decrypt
 * returns exactly the original input.
 */
package com.soltevo.rre.bautils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class CryptTest {

    @Test
    void encryptedPasswordDecryptsToTheCleartext() throws Exception {
        String encrypted = Crypt.encrypt("s3cret pass");

        assertFalse(encrypted.contains("s3cret"));
        assertEquals("s3cret pass", Crypt.decrypt(encrypted));
    }
}
