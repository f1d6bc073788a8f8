/*
 * Checks the audit-log signing certificate once a day and replaces it when it cannot be read or is
 * outside its validity period. After replacing it, the job re-signs the audit log files listed for
 * the old key pair with the new key. handleSigningCertificateRegeneration drives the flow, and
 * checkIfCertificateIsValid only reports whether a certificate is usable at the current time.
 */
package com.soltevo.dfm.core.security;

import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.UmCertificateEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.entity.logging.AuditLogSignatureService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.MessageFormat;
import java.util.List;

import org.bouncycastle.operator.OperatorCreationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

@RequestScoped
@Named
public class CertificateScheduler {
    private static final Logger logger = LoggerFactory.getLogger(CertificateScheduler.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    @Inject
    private AuditLogSignatureService auditLogSignatureService;

    /**
     * Spring cron fields start with seconds, so this runs daily at 00:20.
     */
    @Scheduled(cron = "0 20 0 * * *")
    public void handleSigningCertificateRegeneration() {
        // Stays null if the lookup throws; a null then counts as invalid and triggers
        // regeneration.
        X509Certificate signingCertificate = null;

        try {
            signingCertificate = (X509Certificate) KeyManagerUtil.getServerKeyStoreEntry(
                "aiqum-signingcertificate")[0];
        } catch (Exception e) {
            logger.error("Error fetching signing certificate during certificate expiry check", e);
        }

        if (!checkIfCertificateIsValid(signingCertificate)) {
            try {
                // The old key pair and the file list must be taken before the keystore entry is
                // overwritten, because afterwards the same alias yields the new pair.
                KeyPair oldKeyPair = auditLogSignatureService.fetchKeyPair("aiqum-signingcertificate");
                List<AuditLogFile> normalAuditLogFiles = auditLogSignatureService
                    .getNormalAuditLogFileExcludingActive(oldKeyPair, false);

                // The 365 here matches the validity reported in the audit message below.
                CertKeyPair signingCertificateKeyPair = KeyManagerUtil.createDefaultCertificate(
                    "aiqum-signingcertificate", "Signing Certificate", 3072, 365,
                    UmCertificateEnum.SIGNING_CERTIFICATE);
                KeyManagerUtil.setServerKeyStoreEntry("aiqum-signingcertificate", signingCertificateKeyPair);

                // Re-read through the service so the signatures are renewed with the pair now
                // stored under the alias.
                KeyPair newKeyPair = auditLogSignatureService.fetchKeyPair("aiqum-signingcertificate");
                auditLogSignatureService.renewAuditLogDigitalSignatures(normalAuditLogFiles, newKeyPair);

                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, MessageFormat.format(
                    "Signing certificate regenerated with a validity of {0}.", 365));
            } catch (IllegalStateException | OperatorCreationException | IOException | GeneralSecurityException e) {
                // The failure is logged and audited, then rethrown unchecked so the scheduled run
                // ends in error.
                logger.error("Error regenerating signing certificate after certificate expiry: {}", e.getMessage());
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    "Error regenerating new Signing certificate.");
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns false for null and false when checkValidity finds the certificate expired or not yet
     * valid at the current time; otherwise it returns true.
     */
    private boolean checkIfCertificateIsValid(X509Certificate certificate) {
        boolean isCertificateValid = false;

        if (certificate == null) {
            return isCertificateValid;
        }

        try {
            certificate.checkValidity();
            isCertificateValid = true;
        } catch (CertificateExpiredException | CertificateNotYetValidException e) {
            logger.error("Certificate is expired or not valid yet, {}", e.getMessage());
            isCertificateValid = false;
        }

        return isCertificateValid;
    }

}
