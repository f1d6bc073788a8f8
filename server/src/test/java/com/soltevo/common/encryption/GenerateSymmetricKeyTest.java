/*
 * Runs GenerateSymmetricKey's main with "AES" and captures the hex key it prints to standard
 * output. It then decodes the key, expects 16 bytes, and checks that SymmetricEncryption
 * round-trips a string with that key. The ciphertext must differ from the plain text.
 */
package com.soltevo.common.encryption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Hex;
import org.junit.jupiter.api.Test;

class GenerateSymmetricKeyTest {

    @Test
    void printsAKeyThatSymmetricEncryptionUses() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            GenerateSymmetricKey.main(new String[] { "AES" });
        } finally {
            System.setOut(stdout);
        }
        byte[] key = Hex.decodeHex(printed.toString("UTF-8").trim().toCharArray());
        // 16 bytes means the printed hex text is 32 characters.
        assertEquals(16, key.length);

        byte[] secret = SymmetricEncryption.encrypt("AES", key, "storage admin password");
        assertNotEquals("storage admin password", new String(secret, StandardCharsets.UTF_8));
        assertEquals("storage admin password", SymmetricEncryption.decrypt("AES", key, secret));
    }
}
