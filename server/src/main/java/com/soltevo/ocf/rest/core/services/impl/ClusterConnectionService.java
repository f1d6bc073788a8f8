/*
 * Fetches the SSL certificate chain a cluster presents at a given host and port and turns it into
 * a certificate response for the REST layer. The chain is read through the security helper, the
 * response is built from the whole chain and the host, and a detailed text form of the first
 * certificate is then added. Each failure is written to the audit log and turned into one of two
 * REST exceptions: an unknown host becomes a resource-unavailable error, and other fetch failures
 * become a cluster-connection error.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.common.certificate.CertificateResponse;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.common.security.certificate.CertificateUtils;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.ClusterConnectionException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.springframework.stereotype.Service;

@Service
public class ClusterConnectionService
{

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private final SystemLogger logger = SystemLogger.getLogger(getClass());

    @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
    public CertificateResponse getCertificate(String clusterIp, Integer port) throws ClusterConnectionException, ResourceUnavailableException
    {

        CertificateResponse certificateResponse = null;
        try {
            X509Certificate[] certificates = null;
            certificates = SecurityUtils.getSslCertificates(clusterIp, port);
            // A null chain means no certificate could be read; it is audited and reported as a
            // connection error instead of building an empty response.
            if (certificates == null) {
                auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("Unable to fetch cluster certificate for host %s over port %s", clusterIp, port));
                throw new ClusterConnectionException("Unable to fetch the certificate ");
            }
            certificateResponse = CertificateUtils.setupCertificateResponse(certificates, clusterIp);
            // Only the first certificate of the chain gets the detailed text form.
            certificateResponse.setDetailCertificateString(SecurityUtils.toDetailsString(certificates[0]));
        } catch (UnknownHostException e) {
            // UnknownHostException is a kind of IOException, so this catch must stay before the
            // broader one below or it could never run.
            logger.error("Host not found : %s", e.getLocalizedMessage());
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("Unable to contact the host %s over port %s", clusterIp, port));
            // The localized message names the host, and the original exception is not passed on;
            // only its message reaches the logs.
            throw new ResourceUnavailableException(MsgKey.ERROR_CLUSTER_CERTIFICATE_HOST_NOTFOUND.localize(new Object[] { clusterIp }), null);
        } catch (KeyManagementException | NoSuchAlgorithmException | IOException
                | CertificateEncodingException e) {
            logger.error("Certificate fetch error : %s", e.getLocalizedMessage());
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("Certificate fetch error : %s", e.getMessage()));
            // Key, algorithm, encoding and other input or output failures are all reported as the
            // same connection error for the given host.
            throw new ClusterConnectionException(MsgKey.ERROR_CLUSTER_CERTIFICATE.localize(new Object[] { clusterIp }), null);
        }
        return certificateResponse;

    }
}
