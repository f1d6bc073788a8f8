/*
 * Runs audit-log setup when the bean is created and teardown when it is destroyed. initialize
 * reads the stored audit log config map and, if the syslog entry has no client-auth certificate
 * yet, generates one and saves it into that entry. It then passes the map to AuditLogConfigurer.
 * initializeSigningCertificate looks up the signing certificate in the server keystore and, when
 * none is found, creates and stores one, then re-signs with the new key the archived log files
 * whose stored digest still matches the file on disk. destroy asks the configurer to stop the
 * syslog appender. A certificate failure in initialize is only logged and configuration still
 * runs, whereas a signing-certificate failure is rethrown.
 */
package com.soltevo.dfm.entity.logging;

import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertGenParams;
import com.soltevo.dfm.common.lite.security.cert.CertGenerator;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.CertSubjectAlternativeNames;
import com.soltevo.dfm.common.lite.security.cert.UmCertificateEnum;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.security.SecurityUtils;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.inject.Inject;

import java.io.IOException;
import java.net.SocketException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.operator.OperatorCreationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;

/**
 * This class has the code which needs to be run on application initialization and shutdown
 */
@Configuration
public class AuditLogOnInitOrDestroy {
    private static final Logger logger = LoggerFactory.getLogger(AuditLogOnInitOrDestroy.class);

    @Inject
    private AuditLogConfigEntityManager auditLogConfigEntityManager;

    @Inject
    private AuditLogConfigurer auditLogConfigurer;

    @Inject
    private AuditLogSignatureService auditLogSignatureService;


    /**
     * Audit-trail logger, separate from the slf4j diagnostic logger, used to record signing
     * certificate creation as an ACTION event.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @PostConstruct
    public void initialize() {
        logger.info("Executing AuditLogOnInitOrDestroy::initialize");

        // The map is keyed by config type; Step 1 looks only at the "syslog" key and casts its
        // value, so that key must hold a SyslogConfig.
        Map<String, IAuditLogConfig> configMap = this.auditLogConfigEntityManager.getAuditLogConfig();
        // Step 1 - Create a client auth certificate if one doesn't exist
        if(configMap.containsKey("syslog")) {
            SyslogConfig syslogConfig = (SyslogConfig) configMap.get("syslog");
            // A null PEM is the only trigger for generation, so once a certificate has been saved,
            // later starts skip this block.
            if(syslogConfig.getClientCertificatePEM() == null) {
                logger.info("Client Auth Certificate is null, this happens only once on first ever execution of this code. Creating a Default Client Auth certificate");

                try {
                    // Besides returning the certificate, this also writes the key pairs into the
                    // server keystore; only the details text and PEM go into the config.
                    X509Certificate certificate = createDefaultClientAuthCertificate();
                    String certDetails = SecurityUtils.toDetailsString(certificate);
                    String pemString = SecurityUtils.toPEM(certificate);
                    // Set the certificate information
                    syslogConfig.setClientCertificateDetails(certDetails);
                    syslogConfig.setClientCertificatePEM(pemString);
                    //update the config map
                    configMap.put("syslog", syslogConfig);
                    // Saves the updated syslog entry so the certificate survives restarts; any
                    // exception in this block is logged and Step 2 still runs, possibly without a
                    // certificate.
                    auditLogConfigEntityManager.updateAuditLogConfig(configMap, false); // update the config map
                } catch (Exception e) { // we do not know what exceptions may come from the methods above, so catching all exceptions
                    logger.error("An exception occured while initializing Audit Logging configuration", e);
                }

            }
        }

        // Step 2 - Perform configuration using the IAuditLogConfig
        try {
            // Runs even when Step 1 failed; an AuditLogException is only logged, so a
            // configuration problem does not stop the bean from being created.
            this.auditLogConfigurer.configure(configMap);
            logger.info("Executing AuditLogOnInitOrDestroy::initialize done");
        } catch (AuditLogException e) {
            logger.error("Executing AuditLogOnInitOrDestroy::initialize failed", e);
        }
    }

    /**
     * A separate init callback that uses only the server keystore and the signature service, not
     * the config map from initialize.
     */
    @PostConstruct
    public void initializeSigningCertificate() {
        logger.info("Executing AuditLogOnInitOrDestroy::initializeSigningCertificate");
        // A null result, or an exception during the lookup, leaves certs null and leads to a new
        // certificate being created below.
        Certificate[] certs = null;
        try {
            certs = KeyManagerUtil.getServerKeyStoreEntry("aiqum-signingcertificate");
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            logger.error("Error fetching signing Certificate from Server Keystore",e);
        }

        if(certs == null) {
            try {
                // Arguments as passed: a 3072-bit key, 365 days of validity and signing usage; the
                // same 365 appears in the audit message below.
                CertKeyPair signingCertificateKeyPair =
                        KeyManagerUtil.createDefaultCertificate("aiqum-signingcertificate", "Signing Certificate", 3072, 365, UmCertificateEnum.SIGNING_CERTIFICATE);
                KeyManagerUtil.setServerKeyStoreEntry("aiqum-signingcertificate", signingCertificateKeyPair);

                logger.info("Created a signing Certificate of X509Certificate version {} for alias {}", signingCertificateKeyPair.getCertificate().getVersion(), "aiqum-signingcertificate");

                //Renewing the digital signatures of the audit log files
                List<AuditLogFile> normalAuditLogFiles = auditLogSignatureService.getNormalAuditLogFileExcludingActive(true);
                // Reads back the key pair just stored, so the re-signing uses exactly what the
                // keystore now holds under that alias.
                KeyPair newKeyPair = auditLogSignatureService.fetchKeyPair("aiqum-signingcertificate");
                // Any failure while listing or re-signing reaches the catch below, which records
                // an audit ERROR and rethrows.
                auditLogSignatureService.renewAuditLogDigitalSignatures(normalAuditLogFiles, newKeyPair);
                auditLogger.log(
                        AuditLabel.ACTION,
                        AuditPriority.INFO,
                        String.format("Created a new Signing certificate with a validity of %d.", 365));

            } catch (Exception e) { // we do not know what exceptions may come from the methods above, so catching all exceptions
                logger.error("Exception initializing Signing Certificate",e);
                auditLogger.log(
                        AuditLabel.ACTION,
                        AuditPriority.ERROR,
                        "Error creating a new Signing certificate.");
                // Rethrowing unchecked makes this init callback fail, unlike initialize, which
                // only logs its errors.
                throw new RuntimeException(e);
            }
        }
    }

    @PreDestroy
    public void destroy() {
        logger.info("Executing AuditLogOnInitOrDestroy::destroy");
        this.auditLogConfigurer.stopSyslogAppenderForShutdown();
    }

    /**
     * Builds a 2048-bit RSA client-auth certificate signed with SHA-256 and valid for 730 days.
     * Its common name is a local address and its SANs list the host's names and IP addresses. The
     * whole generated set is stored in the keystore with its issuers, and one certificate from it
     * is returned.
     */
    private static X509Certificate createDefaultClientAuthCertificate() throws Exception{
        logger.info("Creating a new Default Syslog Client Auth Certificate");
        CertGenParams certParams = new CertGenParams();
        certParams.setRngAlgo("SHA1PRNG");	// Random Number Generator
        certParams.setKeypairAlgo("RSA");
        certParams.setSignatureAlgorithm("SHA256WITHRSAENCRYPTION");
        certParams.setKeySize(2048);
        certParams.setValidityPeriodInDays(730);	// Validity Period (2 years)
        certParams.setCommonName(CertSubjectAlternativeNames.getValidAddress(true));	// Common Name
        // Subject Alternative Name - List of Hostnames, IPv4 Addresses and IPv6 Addresses
        X509Certificate certificate=null;
        try {
            // Collecting local host names and addresses can throw SocketException; it is logged
            // here and rethrown, and initialize logs it again.
            certParams.setSubjectAlternativeNames(new CertSubjectAlternativeNames().addLocalHostNamesAndIpAddresses());
        } catch (SocketException e) {
            logger.error("Error constructing SAN for Default Client Auth Certificate, problem with fetching self Hostnames and/or ipaddresses",e);
            throw e;
        }
        // Generate certificate and set it in the key manager
        try {
            // The certificate at index 1 is the one returned and written into the syslog config,
            // while the whole array is saved under the client-auth alias.
            CertKeyPair[] keyPairs = CertGenerator.generateCertificateWithIssuers(certParams, "Syslog Client Auth Certificate");
            certificate = keyPairs[1].getCertificate();
            KeyManagerUtil.setServerKeyStoreEntryWithIssuers("aiqum-syslog-clientauthcert", keyPairs);
        } catch (NoSuchAlgorithmException | IllegalStateException | OperatorCreationException
                | CertIOException | CertificateException | NoSuchProviderException | KeyStoreException e) {
            logger.error("Error generating certificate pair for Default Client Auth Certificate ", e);
            throw e;
        }
        logger.info("Succesfully created a new Default Syslog Client Auth Certificate");
        return certificate;
    }


}
