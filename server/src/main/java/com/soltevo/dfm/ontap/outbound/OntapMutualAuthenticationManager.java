/*
 * Sets up and removes certificate-based (mutual TLS) login between this server and an ONTAP
 * cluster described by a DataSourceInfo. Enabling first discovers the cluster release and stops
 * early when the SAML or domain-user check reports true. For release 9.5 and newer it then
 * generates a self-signed certificate, installs it on ONTAP, stores it in the local key store
 * under an alias derived from the host, and grants certificate login to the user for the ontapi
 * and http applications. Deleting reads that certificate back by the same alias and removes it
 * from ONTAP and from the key store. Every ONTAP call uses a release-specific service from
 * OntapOutboundServiceFactory and connection details rebuilt from the DataSourceInfo.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertGenParams;
import com.soltevo.dfm.common.lite.security.cert.CertGenerator;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.CertSubjectAlternativeNames;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.service.IOntapClockService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSecurityCertificateService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import org.bouncycastle.cert.CertIOException;
import org.bouncycastle.operator.OperatorCreationException;

@RequestScoped
@Named
public class OntapMutualAuthenticationManager {

    private static final SystemLogger logger = SystemLogger.getLogger(OntapMutualAuthenticationManager.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * The two status strings that enableMutualAuthentication returns.
     */
    private static final String MTLS_ENABLED = "ENABLED";
    private static final String MTLS_UNSUPPORTED = "UNSUPPORTED";
    /**
     * Application names passed to the certificate service when checking and granting certificate
     * login for the user.
     */
    private static final String HTTP_APPLICATION_TYPE = "http";
    private static final String ONTAPI_APPLICATION_TYPE = "ontapi";

    @Inject
    private ReleaseDiscoverer releaseDiscoverer;

    @Inject
    private ClusterUuidDiscoverer clusterUuidDiscoverer;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private OntapClusterSamlAndDomainUserUtil ontapClusterUtil;

    /**
     * This method enables mutual authentication for a cluster of version 9.5 or newer.
     * @param dataInfo Cluster details
     * @return the mutual TLS status
     */
    public String enableMutualAuthentication(DataSourceInfo dataInfo) throws Exception {
        logger.info("Enabling mutual authentication for a cluster");
        // Skip mTLS installation for Cluster having release < 9.5
        OntapVersion.Release ontapRelease = releaseDiscoverer.discoverRelease(populateClusterInfo(dataInfo));
        // Release discovery just above runs outside this try, so its failures reach the caller.
        // Any exception from the SAML and domain-user checks is only logged, and the method then
        // goes on to the release check.
        try {
        // The release and data source are handed to the helper before the two parameterless checks
        // that follow.
        ontapClusterUtil.init(dataInfo, ontapRelease);

            boolean isSamlEnabled = ontapClusterUtil.checkIfClusterSamlEnabled();

            logger.info(String.format("IS SAML ENABLED ON CLUSTER: %s", isSamlEnabled));

            // A true result from either check returns UNSUPPORTED before any certificate is
            // created or installed.
            if (isSamlEnabled) {
            logger.info("Mutual Authentication is not required because SAML is enabled.");
                return MTLS_UNSUPPORTED;
            }

            boolean isDomainUser = ontapClusterUtil.checkIfDomainUser();

            logger.info(String.format("IS DOMAIN USER ENABLED ON CLUSTER: %s", isDomainUser));

            if (isDomainUser) {
                logger.info("Mutual Authentication is not required because Domain User is enabled.");
                return MTLS_UNSUPPORTED;
            }
        } catch (Exception e) {
            logger.error("Exception in enableMutualAuthentication due to saml check: ", e);
        }

        // Releases older than 9.5 skip this block and fall through to the UNSUPPORTED return at
        // the end.
        if (ontapRelease.isNewerOrEqualThan(OntapVersion.Release.DB_9_5_0)) {
            final IOntapClockService ontapClockService
                    = (IOntapClockService) ontapOutboundServiceFactory.getServiceByType(ServiceType.CLUSTER_CLOCK_SERVICE, ontapRelease);
            CertKeyPair certKeyPair = null;
            String commonName = null;
            String certificate = null;
            try {
                // The login user name becomes the certificate's common name, and later names the
                // user whose authentication methods are changed.
                commonName = dataInfo.getUserName();
                certKeyPair = generateCertificate(commonName, ontapClockService.
                        fetchClockTimeZone(populateOntapConnectionInfo(dataInfo)));
                certificate = CertGenerator.x509CertificateToPem(certKeyPair.getCertificate());
                installMtlsCertOnOntap(dataInfo, certificate);
            } catch (IOException ioException){
                logger.error("Exception converting certificate to PEM", ioException);
                throw ioException;
            } catch(ApiExecutionException apiException){
                logger.error("Exception installing certificate on ONTAP", apiException);
                throw apiException;
            }catch (Exception exception) {
                logger.error("Exception installing Mutual TLS certificate on ONTAP", exception);
                throw exception;
            }
            try {
                // The key pair is saved under the host-derived alias before the
                // authentication-method step. That ordering lets the rollback in that step's catch
                // find the certificate by alias and remove it.
                addMtlsCertToKeyStore(dataInfo, certKeyPair);
            } catch (Exception exception) {
               logger.error("Exception while saving certificate to keystore");
               throw exception;
            }

            try{
                final IOntapSecurityCertificateService ontapSecurityCertificateService
                        = (IOntapSecurityCertificateService) ontapOutboundServiceFactory.
                        getServiceByType(ServiceType.SECURITY_CERTIFICATE_SERVICE, ontapRelease);
                // Each application type is checked first and added only when missing, so running
                // enable again for the same user does not add the method a second time.
                if(!ontapSecurityCertificateService.checkUserAuthMethod(populateOntapConnectionInfo
                        (dataInfo), commonName, ONTAPI_APPLICATION_TYPE)){
                    ontapSecurityCertificateService.
                            addAuthMethodForUser(populateOntapConnectionInfo(dataInfo),
                                    commonName, ONTAPI_APPLICATION_TYPE);
                }
                if(!ontapSecurityCertificateService.checkUserAuthMethod(populateOntapConnectionInfo
                        (dataInfo), commonName, HTTP_APPLICATION_TYPE)){
                    ontapSecurityCertificateService.
                            addAuthMethodForUser(populateOntapConnectionInfo(dataInfo),
                                    commonName, HTTP_APPLICATION_TYPE);
                }
            }catch (Exception e) {
                // deleteCertificate removes the certificate from ONTAP and the key store, and then
                // the original exception is rethrown. If the deletion itself throws, that
                // exception propagates instead of the original.
                logger.error("Exception while configuring user for certificate based authentication");
                try {
                    deleteCertificate(dataInfo);
                } catch (Exception ex) { throw ex; }
                throw e;
            }
            logger.info("Enabeled mutual authentication for a cluster");
            return MTLS_ENABLED;
        }

        logger.info("Mutual authentication is not supported before cluster version 9.5");
        return MTLS_UNSUPPORTED;
    }

    /**
     * This method deletes certificate from a cluster.
     *
     * @param dataInfo Cluster details
     * @throws Exception Exception
     */
    public void deleteCertificate(DataSourceInfo dataInfo) throws Exception {
        logger.info("Deleting certificate from a cluster");
        String commonName = null, uniqueKeyStoreAlias;
        try {
            commonName = dataInfo.getUserName();
            uniqueKeyStoreAlias = MutualAuthenticationUtil.getUniqueKeyStoreAlias(dataInfo.getHostNameOrIP());
            // When no entry or no certificate is stored under the host's alias, nothing is removed
            // and the method returns normally.
            CertKeyPair certKeyPair = KeyManagerUtil.getCertKeyPair(uniqueKeyStoreAlias);
            if (certKeyPair != null && certKeyPair.getCertificate() != null) {
                String pemCertificate = CertGenerator.x509CertificateToPem(certKeyPair.getCertificate());
                // Failures removing the certificate on ONTAP are logged and audited but not
                // rethrown, so the local key store entry is still deleted afterwards.
                try{
                    OntapVersion.Release ontapRelease = releaseDiscoverer.discoverRelease(populateClusterInfo(dataInfo));
                    final IOntapSecurityCertificateService securityCertificateService = (IOntapSecurityCertificateService)
                            ontapOutboundServiceFactory.getServiceByType(ServiceType.SECURITY_CERTIFICATE_SERVICE, ontapRelease);
                    securityCertificateService.deleteCertificate(populateOntapConnectionInfo(dataInfo), commonName, pemCertificate);
                }catch(Exception e){
                    logger.error("Exception deleting a certificate {}", e.getMessage());
                    auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("Unable to delete certificate from ONTAP. Reason: %s", e.getMessage()));
                }
                KeyManagerUtil.deleteKeyStoreEntry(uniqueKeyStoreAlias);
            } else {
                logger.info("Certificate entry does not exist in keystore");
            }
        } catch (Exception exception) {
            logger.error("Error while deleting a certificate");
            throw exception;
        }
    }

    /**
     * Builds a self-signed certificate with the user name as common name, a fixed company, 365
     * days of validity and subject alternative names for this machine's local host names and
     * addresses. The cluster time zone string is passed through to the generator.
     */
    private CertKeyPair generateCertificate(String commonName, String clusterTimeZone)
            throws NoSuchAlgorithmException, NoSuchProviderException, OperatorCreationException,
            CertIOException, CertificateException, SocketException {
        CertGenParams certGenParams = new CertGenParams();
        certGenParams.setCommonName(commonName);
        certGenParams.setCompany("ExampleCo");
        certGenParams.setValidityPeriodInDays(365);
        certGenParams.setSubjectAlternativeNames(new CertSubjectAlternativeNames().addLocalHostNamesAndIpAddresses());
        return CertGenerator.generateSelfSignedCertificate(certGenParams, clusterTimeZone);
    }

    /**
     * The ClusterInfo is built with nulls for its second and last arguments and an uppercased
     * protocol, for example "https" becomes "HTTPS". The UUID is then discovered from that partial
     * info and set on it before it is returned.
     */
    private ClusterInfo populateClusterInfo(DataSourceInfo dataSourceInfo) {
        ClusterInfo clusterInfo = new ClusterInfo(dataSourceInfo.getHostNameOrIP(), null, dataSourceInfo.getUserName()
                , dataSourceInfo.getPassword(), dataSourceInfo.getProtocol().toUpperCase(), dataSourceInfo.getPort(), null);
        String clusterUUID = clusterUuidDiscoverer.discoverUuid(clusterInfo);
        clusterInfo.setUuid(clusterUUID);
        return clusterInfo;
    }

    /**
     * The protocol string is uppercased and resolved with Enum.valueOf, so a value such as "https"
     * is looked up as "HTTPS". An unmatched name throws IllegalArgumentException. No mutual TLS
     * status is set on the result.
     */
    private OntapConnectionInfo populateOntapConnectionInfo(DataSourceInfo dataSourceInfo) {
        return new OntapConnectionInfo(dataSourceInfo.getHostNameOrIP(),
                dataSourceInfo.getUserName(), dataSourceInfo.getPassword(), dataSourceInfo.getPort(),
                ZapiTarget.Protocol.valueOf(dataSourceInfo.getProtocol().toUpperCase()));
    }

    /**
     * Discovers the release again on each call to pick the matching certificate service, then
     * installs the PEM-encoded certificate text on the cluster.
     */
    public void installMtlsCertOnOntap(DataSourceInfo dataInfo, String certificate){
        OntapVersion.Release ontapRelease = releaseDiscoverer.discoverRelease(populateClusterInfo(dataInfo));
        final IOntapSecurityCertificateService ontapSecurityCertificateService
                = (IOntapSecurityCertificateService) ontapOutboundServiceFactory.
                getServiceByType(ServiceType.SECURITY_CERTIFICATE_SERVICE, ontapRelease);
        ontapSecurityCertificateService.
                installCertificate(populateOntapConnectionInfo(dataInfo), certificate);
    }

    public void addMtlsCertToKeyStore(DataSourceInfo dataInfo, CertKeyPair certKeyPair) throws KeyStoreException,
            FileNotFoundException, NoSuchAlgorithmException, CertificateException, IOException {
        // The alias depends only on the host name or IP, so later calls for the same host target
        // the same key store entry that deleteCertificate reads.
        final String uniqueKeyStoreAlias = MutualAuthenticationUtil.getUniqueKeyStoreAlias(dataInfo.getHostNameOrIP());
        KeyManagerUtil.setServerKeyStoreEntry(uniqueKeyStoreAlias, certKeyPair);
    }
}
