/*
 * Computes the digests and signatures that mark archived audit log files as intact. getStatus
 * classifies a file record as active, deleted for some cause, missing on disk, tampered, or
 * NORMAL. A record is NORMAL when the digest of the file on disk equals the stored digest and,
 * unless the check is skipped, the stored signature verifies with the given public key.
 * getNormalAuditLogFileExcludingActive runs getStatus over the records from
 * AuditLogFileEntityManager and keeps the NORMAL ones. renewAuditLogDigitalSignatures re-signs
 * such a list with a new private key and writes the new signatures back in one batch.
 */
package com.soltevo.dfm.entity.logging;

import com.soltevo.dfm.common.lite.audit.AuditLogDeleteType;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.common.lite.audit.AuditLogFileStatus;
import com.soltevo.dfm.common.lite.audit.AuditLogUtils;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.sql.Blob;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class AuditLogSignatureService {

    private static final Logger logger = LoggerFactory.getLogger(AuditLogSignatureService.class);

    @Inject
    private AuditLogFileEntityManager auditLogFileEntityManager;

    /**
     * Recomputes each file's digest from disk and signs that digest text with the new private key.
     * Only files whose stored digest still equals the fresh one get an update record, which holds
     * just the id and the new signature. Returns true when any returned update count is not 1:
     * counts [1,0] give true and [1,1] give false. A null list sends an empty batch.
     */
    public boolean renewAuditLogDigitalSignatures(List<AuditLogFile> normalAuditLogFiles, KeyPair newKeyPair) throws NoSuchAlgorithmException, IOException, GeneralSecurityException {
        String file = "";
        String digestForFile = "";
        byte[] encryptedCipher = null;
        List<AuditLogFile> newSignaturesForUpdate = new ArrayList<AuditLogFile>();
        if (normalAuditLogFiles != null) {
            for (AuditLogFile normalAuditLogFile : normalAuditLogFiles) {
                // This joined path is used only in error messages; the digest itself is read
                // through the canonical form of the location.
                file = normalAuditLogFile.getFileLocation() + File.separator + normalAuditLogFile.getFileName();
                try {
                    digestForFile = AuditLogUtils.getDigestForFile(new File(normalAuditLogFile.getFileLocation()).getCanonicalPath() + File.separator + normalAuditLogFile.getFileName());
                } catch (NoSuchAlgorithmException | IOException e) {
                    logger.error(MessageFormat.format("Error fetching digest for : {0}", file),e);
                    // A digest or signing failure aborts the whole method before the batch update,
                    // so no file gets a new signature.
                    throw e;
                }
                try {
                    // The signature covers the digest string's bytes in the platform default
                    // charset, the same input getStatus verifies and the rolling policy signs.
                    encryptedCipher = AuditLogUtils.generateSignature(newKeyPair.getPrivate(), digestForFile.getBytes());
                } catch (GeneralSecurityException e) {
                    logger.error(MessageFormat.format("Error updating digital signature for : {0}", file),e);
                    throw e;
                }
                if (normalAuditLogFile.getDigest().equals(digestForFile)) {
                    AuditLogFile auditLogFile = new AuditLogFile();
                    auditLogFile.setId(normalAuditLogFile.getId());
                    auditLogFile.setSignatureInBytes(encryptedCipher);
                    newSignaturesForUpdate.add(auditLogFile);
                }
            }
        }
        int[] result = this.auditLogFileEntityManager
                .updateAuditLogFileConfigWithNewCertificate(newSignaturesForUpdate);
        return Arrays.stream(result).anyMatch(x -> x != 1);
    }

    public KeyPair fetchKeyPair(String alias) {
        if(alias == null) {
            logger.error("cannot fetch keypair for null alias");
            return null;
        }

        KeyPair keyPair = null;
        try {
            keyPair = KeyManagerUtil.getKeyPairFromServerKeyStore(alias);
            return keyPair;
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException
                | IOException e) {
            logger.debug(MessageFormat.format("Error fetching keypair from certificate during certificate renewal: {0}", e.getMessage()));
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: active flag, then delete type, then
     * presence of a signature, then the file on disk, then digest and signature. For example, an
     * active file that is missing on disk still reports ACTIVE, and a record with a delete type
     * never reads its file.
     */
    public AuditLogFileStatus getStatus(AuditLogFile auditLogFile, KeyPair keyPair, boolean ignoreSignatureCheck) {
        if (auditLogFile.getIsActiveFile()) {
            return AuditLogFileStatus.ACTIVE;
        }

        AuditLogDeleteType deleteType = auditLogFile.getDeleteType();
        if (deleteType != null) {
            switch (deleteType) {
                case MANUAL:
                    return AuditLogFileStatus.MANUAL_DELETE;
                case ROLLOVER:
                    return AuditLogFileStatus.ROLLOVER_DELETE;
                case UNEXPECTED:
                    return AuditLogFileStatus.UNEXPECTED_DELETE;
            }
        }

        String actualDigest = auditLogFile.getDigest();
        byte[] actualSignature=null;
        // When the check is skipped, the Blob is never read, so a record without a signature can
        // still be NORMAL and keyPair may be null.
        if (!ignoreSignatureCheck) {
            Blob actualSignatureBlob = auditLogFile.getSignature();
            if (actualSignatureBlob == null) {
                return AuditLogFileStatus.TAMPERED;
            } else {
                try {
                    // Blob positions start at 1, so this reads the whole signature; the length is
                    // narrowed to int.
                    actualSignature= actualSignatureBlob.getBytes(1L, (int) actualSignatureBlob.length());
                } catch (SQLException e) {
                    logger.error("Error fetching the signature",e);
                    throw new RuntimeException(e);
                }
            }
        }

        String digestForFile="";
        File fileLocation = new File(auditLogFile.getFileLocation());
        try {
            digestForFile = AuditLogUtils
                    .getDigestForFile(fileLocation.getCanonicalPath() + File.separator + auditLogFile.getFileName());
        } catch (NoSuchFileException e) {
            logger.info(String.format(
                    "The file %s could not be found in the path : %s, hence displaying it as 'UNEXPECTED_DELETE'.",
                    auditLogFile.getFileName(), fileLocation));
            return AuditLogFileStatus.UNEXPECTED_DELETE;
        } catch (NoSuchAlgorithmException | IOException e) {
            logger.error("Error while generating digest for file", e);
        }

        try {
            // The digest must match first; the signature is verified only when the check is not
            // skipped.
            if (actualDigest.equals(digestForFile) && (ignoreSignatureCheck || AuditLogUtils.verifySignature(keyPair.getPublic(), digestForFile.getBytes(), actualSignature))) {
                return AuditLogFileStatus.NORMAL;
            } else {
                return AuditLogFileStatus.TAMPERED;
            }
        } catch (GeneralSecurityException e) {
            logger.error("GeneralSecurityException verifying signature",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * keyPair is used only when ignoreSignatureCheck is false; every record whose status is not
     * NORMAL, including an active one, is dropped.
     */
    public List<AuditLogFile> getNormalAuditLogFileExcludingActive(KeyPair keyPair, boolean ignoreSignatureCheck) {
        //fetching all those files which are NORMAL
        AuditLogFileStatus fileState = null;
        List<AuditLogFile> normalAuditLogFiles = new ArrayList<AuditLogFile>();
        List<AuditLogFile> auditLogFiles = this.auditLogFileEntityManager.getAuditLogFileExcludingActive();
        for (AuditLogFile auditLogFile : auditLogFiles) {
            fileState = getStatus(auditLogFile, keyPair, ignoreSignatureCheck);
            if (AuditLogFileStatus.NORMAL == fileState) {
                normalAuditLogFiles.add(auditLogFile);
            }
        }
        return normalAuditLogFiles;
    }

    /**
     * Passes a null key pair, so this overload suits only ignoreSignatureCheck set to true, since
     * verification needs the public key.
     */
    public List<AuditLogFile> getNormalAuditLogFileExcludingActive(boolean ignoreSignatureCheck) {
        return getNormalAuditLogFileExcludingActive(null, ignoreSignatureCheck);
    }
}
