/*
 * After a data collection for a cluster completes, reads the cluster's stored PEM certificate and
 * records two things in the ocum.cluster row for that data source: how close the certificate is to
 * expiry and whether it is self-signed or CA-signed. onCompletion is the entry point. It derives
 * the expiry status from the stored expiry epoch timestamp, parses the PEM into X509Certificate
 * objects, and on every path ends by writing both values through setCertificateIssuerType. The
 * listener declares the full release range from MIN_RELEASE to MAX_RELEASE.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateExpiryStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateIssuerType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

@Named
@RequestScoped
public class ClusterCertificateCheckListener implements CollectionCompletionListener {

    private static final SystemLogger logger = SystemLogger.getLogger(ClusterCertificateCheckListener.class);

    /**
     * Bind order is issuer type, then expiry status, then data source id. Each enum value is
     * written as its toString text.
     */
    private static final String UPDATE_CERT_STATUS =
            "UPDATE ocum.cluster SET certificateIssuerType = ?, certificateExpiryStatus= ? WHERE dataSource_id = ?";


    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    public int getOrder() {
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }


    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType, DateTime updateTime) {
        // get the PEM formatted string from DB
        String certificatePEM = clusterEntityManager.getClusterCertificateInPEM(clusterRef.getObjectId());
        // Stays UNKNOWN when no expiry timestamp is stored, even if the PEM later parses and the
        // issuer type is found.
        CertificateExpiryStatus certificateExpiryStatus = CertificateExpiryStatus.UNKNOWN;
        List<X509Certificate> certificateChain = null;
        if (certificatePEM != null && !certificatePEM.isEmpty()) {
            Long clusterValidityEpochTimeStamp = clusterEntityManager.getClusterCertificateExpiryEpochTimeStamp(clusterRef.getObjectId());
            if (clusterValidityEpochTimeStamp != null) {
                // The stored value is compared with the current epoch second. A difference of zero
                // or less counts as expired, so a certificate expiring in the current second is
                // already EXPIRED.
                long timeStampDifferenceInSec = clusterValidityEpochTimeStamp - Instant.now().getEpochSecond();
                if (timeStampDifferenceInSec <= 0) {
                    certificateExpiryStatus = CertificateExpiryStatus.EXPIRED;
                } else {
                    // toDays truncates. For example, 86,399 seconds left gives 0 days and 950,400
                    // seconds (11 days) gives 11. The result is compared with the threshold using
                    // strict less-than.
                    long daysRemainingForExpiry = TimeUnit.SECONDS.toDays(timeStampDifferenceInSec);
                    if (daysRemainingForExpiry < DfmEnvironmentDefaults.THRESHOLD_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE) {
                        certificateExpiryStatus = CertificateExpiryStatus.EXPIRING;
                    } else {
                        certificateExpiryStatus = CertificateExpiryStatus.ACTIVE;
                    }
                }
            }
            try {
                // Each two-character backslash-n sequence in the stored text is turned into a real
                // line break before parsing, so that PEM text saved with escaped newlines can be
                // split into certificates. Every parsed object must be an X509Certificate.
                certificateChain = CollectionUtils.transformIntoList(
                        SecurityUtils.certificateListFromPEM(certificatePEM.replace("\\n","\n")),
                        new Function<Object, X509Certificate>() {

                            public X509Certificate apply(@Nullable Object input) {


                                // For a non-X.509 object, UNKNOWN/UNKNOWN is written and an
                                // exception is thrown. The catch below then writes UNKNOWN with
                                // the computed expiry status, so the row ends with that status
                                // rather than UNKNOWN.
                                if (!(input instanceof X509Certificate)) {
                                    setCertificateIssuerType(CertificateIssuerType.UNKNOWN, CertificateExpiryStatus.UNKNOWN, dataSourceId);
                                    logger.error("The given PEM formatted object is not a X.509 certificate input. " +
                                            " Only PEM formatted X.509 certificate inputs are allowed.");
                                    throw new RuntimeException("The given PEM formatted object is not a X.509 certificate input. " +
                                            " Only PEM formatted X.509 certificate inputs are allowed.");
                                }
                                return (X509Certificate) input;
                            }
                        });



                // A chain that is empty or null still records the computed expiry status, with the
                // issuer type UNKNOWN.
                if (certificateChain != null && !certificateChain.isEmpty()) {
                    CertificateIssuerType certificateIssuerType = CertificateIssuerType.SELF_SIGNED;
                    // Only the first certificate in the parsed list decides the issuer type.
                    // Anything not self-signed is recorded as CA_SIGNED.
                    if (!SecurityUtils.isSelfSigned(certificateChain.get(0))) {
                        certificateIssuerType = CertificateIssuerType.CA_SIGNED;
                    }

                    logger.debug(String.format("Found a certificate of type %s for datasource with ID %d", certificateIssuerType, dataSourceId));
                    setCertificateIssuerType(certificateIssuerType, certificateExpiryStatus, dataSourceId);
                } else {
                    logger.error("Unable to extract X509 certificate from the PEM for datasource with ID %d", dataSourceId);
                    setCertificateIssuerType(CertificateIssuerType.UNKNOWN, certificateExpiryStatus, dataSourceId);
                }

            } catch (Exception e) {
                logger.error(String.format("Unable to parse the certificate for datasource with ID %d.", dataSourceId), e);
                setCertificateIssuerType(CertificateIssuerType.UNKNOWN, certificateExpiryStatus, dataSourceId);
            }
        } else {
            // With no PEM stored, the expiry timestamp is never read, so both columns are set to
            // UNKNOWN.
            logger.error("Certificate is not found for datasource with ID %d", dataSourceId);
            setCertificateIssuerType(CertificateIssuerType.UNKNOWN, CertificateExpiryStatus.UNKNOWN, dataSourceId);
        }

    }

    /**
     * The row is matched by data source id, not by the cluster id used to read the certificate.
     */
    private void setCertificateIssuerType(CertificateIssuerType certIssuerType, CertificateExpiryStatus certificateExpiryStatus, long dataSourceId) {
            jdbcTemplate.update(UPDATE_CERT_STATUS, new Object[]{certIssuerType.toString(), certificateExpiryStatus.toString(), dataSourceId});
    }

}
