/*
 * Stand-in for netapp.manage.ARCFour of the outside XML API client library (netapp.manage.*): the values of
 * encrypted API fields travel ARCFOUR-enciphered and hex-encoded, under the same key and in the same form as
 * the project's autozapi marshaller sends them, so one host reads both.
 */
package netapp.manage;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ARCFour {
    private static final byte[] KEY = "autozapi-field-encryption-key".getBytes(StandardCharsets.US_ASCII);

    private ARCFour() {
    }

    public static String encryptAndEncode(String plainText) {
        return HexFormat.of().formatHex(apply(plainText.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Fails with IllegalArgumentException when the value is not hex.
     */
    public static String decodeAndDecrypt(String encoded) {
        return new String(apply(HexFormat.of().parseHex(encoded.trim())), StandardCharsets.UTF_8);
    }

    private static byte[] apply(byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "ARCFOUR"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
