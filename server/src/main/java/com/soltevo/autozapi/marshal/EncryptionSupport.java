package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.common.encryption.EncryptionException;
import com.soltevo.common.encryption.SymmetricEncryption;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * Encryption of the values of {@code @Encrypted} fields on the wire: the text is enciphered with ARCFOUR under the
 * key shared by client and server, and the cipher bytes are sent as lower-case hex.
 */
final class EncryptionSupport {
    private static final String ALGORITHM = "ARCFOUR";
    private static final byte[] KEY = "autozapi-field-encryption-key".getBytes(StandardCharsets.US_ASCII);

    private EncryptionSupport() {
    }

    static String encryptAndEncode(String plainText) {
        try {
            return Hex.encodeHexString(SymmetricEncryption.encrypt(ALGORITHM, KEY, plainText));
        } catch (EncryptionException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fails with EINVALIDINPUT when the value is not hex or cannot be deciphered.
     */
    static String decodeAndDecrypt(String fieldName, String encoded) {
        try {
            return SymmetricEncryption.decrypt(ALGORITHM, KEY, Hex.decodeHex(encoded.trim().toCharArray()));
        } catch (DecoderException | EncryptionException e) {
            throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT,
                    MsgKey.MARSHALLER_INVALID_ENCRYPTED_STRING.localize(fieldName), e);
        }
    }
}
