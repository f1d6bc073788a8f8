/*
 * Classifies an audit log file record by combining a Base64 SHA-256 digest of the file with a
 * SHA512 RSA or ECDSA signature check, where the key's type selects the algorithm. getStatus first
 * returns early for active files and for records with a delete type. Otherwise it reads the stored
 * signature from its Blob, recomputes the digest from the file at location plus name, and compares
 * that digest with the stored one. It then verifies the stored signature with the public half of
 * the given key pair. The signed input is the bytes of the Base64 digest string, so a file reads
 * as NORMAL only if its signature was made over those same bytes.
 */
package com.soltevo.dfm.common.lite.audit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for audit log files.
 */
public class AuditLogUtils {

    private static final Logger logger = LoggerFactory.getLogger(AuditLogUtils.class);

    /**
     * Public so other code can hash with the same algorithm; stored digests only match if produced
     * with this exact name.
     */
    public static final String SHA_256 = "SHA-256";
    
    private static final String RSA_SIGNATURE_ALGORITHM = "SHA512withRSA";

    private static final String EC_SIGNATURE_ALGORITHM = "SHA512withECDSA";
    
    private AuditLogUtils() {
    }

    /**
     * Generates the digest
     *
     * @param file
     *            The file
     * @return The digest
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public static String getDigestForFile(final String file) throws NoSuchAlgorithmException, IOException {

        // The whole file is read into memory at once, so memory use grows with file size; the
        // 32-byte SHA-256 result encodes to a 44-character Base64 string.
        MessageDigest md = MessageDigest.getInstance(AuditLogUtils.SHA_256);
        md.reset();
        byte[] bytes = Files.readAllBytes(Paths.get(file));
        md.update(bytes);
        byte[] digest = md.digest();

        return Base64.getEncoder().encodeToString(digest);
    }

    /**
     * Generates the signature using the private key.
     * 
     * @param privateKey
     * @param input
     * @return signed by private key
     * @throws GeneralSecurityException
     * @throws NoSuchAlgorithmException
     */
    public static byte[] generateSignature(final PrivateKey privateKey, final byte[] input)
            throws GeneralSecurityException, NoSuchAlgorithmException {
        // An RSA key selects SHA512withRSA and an EC key selects SHA512withECDSA; any other key
        // type throws NoSuchAlgorithmException before initSign is reached.
        final Signature signature = Signature.getInstance(getSigningAlgorithm(privateKey));
        signature.initSign(privateKey);
        signature.update(input);
        return signature.sign();
    }

    /**
     * Get the name of the signing algorithm based on the keys input.
     * @param key
     * @return the signing algorithm name
     * @throws NoSuchAlgorithmException
     */
    private static  String getSigningAlgorithm(Key key) throws NoSuchAlgorithmException {
        String signingAlgorithm = null;
        if (key instanceof RSAPrivateKey || key instanceof RSAPublicKey) {
            signingAlgorithm =  RSA_SIGNATURE_ALGORITHM;
        } else if (key instanceof ECPrivateKey || key instanceof ECPublicKey) {
            signingAlgorithm =  EC_SIGNATURE_ALGORITHM;
        } else {
            // signingAlgorithm is still null here, so the exception message begins with the text
            // null.
            throw new NoSuchAlgorithmException(signingAlgorithm + " Signature not available");
        }
        return signingAlgorithm;
    }
    
    /**
     * Verify the signature using the public key
     * @param publicKey
     * @param input
     * @param cipher
     * @return true/false
     */
    public static boolean verifySignature(final PublicKey publicKey, final byte[] input, final byte[] cipher)
            throws GeneralSecurityException {
        final Signature signature = Signature.getInstance(getSigningAlgorithm(publicKey));
        signature.initVerify(publicKey);
        signature.update(input);
        return signature.verify(cipher);
    }

    /**
     * Gets the status of the files
     * 
     * @param auditLogFile
     * @param keyPair
     * @return status of the file
     */
    public static AuditLogFileStatus getStatus(final AuditLogFile auditLogFile, final KeyPair keyPair) {
        // The flag is a Boolean, so a null value throws NullPointerException on unboxing; active
        // files return before any digest or signature work.
        if (auditLogFile.getIsActiveFile())
            return AuditLogFileStatus.ACTIVE;
        final AuditLogDeleteType deleteType = auditLogFile.getDeleteType();
        // A recorded delete type takes precedence over the integrity check, while a null type
        // falls through to the digest comparison.
        if (deleteType != null) {
            switch (deleteType) {
            case MANUAL:
                return AuditLogFileStatus.MANUAL_DELETE;
            case ROLLOVER:
                return AuditLogFileStatus.ROLLOVER_DELETE;
            case UNEXPECTED:
                return AuditLogFileStatus.UNEXPECTED_DELETE;
            default:
                break;
            }
        }
        final String actualDigest = auditLogFile.getDigest();
        final Blob actualSignatureBlob = auditLogFile.getSignature();
        final byte[] actualSignature;
        try {
            // Blob positions start at 1, and the length is cast to int before reading the
            // signature bytes.
            actualSignature = actualSignatureBlob.getBytes(1, (int) actualSignatureBlob.length());
        } catch (SQLException e1) {
            AuditLogUtils.logger.error("Error fetching the signature");
            throw new RuntimeException(e1);
        }
        // If digest generation fails for any reason other than a missing file, the error is only
        // logged and the check below proceeds with this initial value.
        String digestForFile = "";
        File fileLocation = new File(auditLogFile.getFileLocation());
        // NoSuchFileException must be caught before its parent IOException, so a missing file is
        // reported as UNEXPECTED_DELETE rather than compared.
        try {
            digestForFile = getDigestForFile(
                    fileLocation.getCanonicalPath() + File.separator + auditLogFile.getFileName());
        } catch (NoSuchFileException e) {
            AuditLogUtils.logger.info(
                    String.format("The file %s could not be found in the path : %s, hence displaying it as 'UNEXPECTED_DELETE'.", auditLogFile.getFileName(), fileLocation));
            return AuditLogFileStatus.UNEXPECTED_DELETE;
        } catch (NoSuchAlgorithmException | IOException e) {
            AuditLogUtils.logger.error("Error while generating digest for file", e);
        }
        try {
            // The digest equality is tested first, so signature verification runs only when the
            // digests match; the verified bytes come from the digest string in the platform
            // default charset, and a GeneralSecurityException is rethrown unchecked rather than
            // reported as TAMPERED.
            if (actualDigest.equals(digestForFile) && AuditLogUtils
                    .verifySignature(keyPair.getPublic(), digestForFile.getBytes(), actualSignature)) {
                return AuditLogFileStatus.NORMAL;
            } else {
                return AuditLogFileStatus.TAMPERED;
            }
        } catch (GeneralSecurityException e) {
            AuditLogUtils.logger.error("Error verifying signature for file", e);
            throw new RuntimeException(e);
        }
    }

}
