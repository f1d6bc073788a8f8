/*
 * Checks that a cipher facade built from a key store supplier keeps its key in the given JCEKS
 * store and password file. A second facade on the same files decrypts the text, while one on
 * another store fails with IllegalStateException.
 */
package com.soltevo.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SymmetricCipherFacadeTest {

    @TempDir
    Path dir;

    @Test
    void keyMadeOnFirstUseIsKeptInTheKeystoreSoALaterOpeningDecryptsAndOtherKeysCannot() throws Exception {
        // Both paths start absent in the fresh temporary folder. All three facades share this
        // password file, so only the key store differs for the last one.
        File keyStore = dir.resolve("encryption.keystore").toFile();
        File password = dir.resolve("encryption.keystore.password").toFile();

        // This facade is used for one call and dropped, so the later decrypt can only succeed
        // through what it left in the files.
        String cipherText = new SymmetricCipherFacade(() -> KeyStoreWrapper.createWrapper(keyStore, "jceks", password))
                .encrypt("smtp-secret");
        assertNotEquals("smtp-secret", cipherText);

        SymmetricCipherFacade reopened = new SymmetricCipherFacade(
                () -> KeyStoreWrapper.createWrapper(keyStore, "jceks", password));
        assertEquals("smtp-secret", reopened.decrypt(cipherText));

        File otherStore = dir.resolve("other.keystore").toFile();
        SymmetricCipherFacade other = new SymmetricCipherFacade(
                () -> KeyStoreWrapper.createWrapper(otherStore, "jceks", password));
        // A different store file under the same password holds a different key, and decrypting
        // with it must throw rather than return wrong text.
        assertThrows(IllegalStateException.class, () -> other.decrypt(cipherText));
    }
}
