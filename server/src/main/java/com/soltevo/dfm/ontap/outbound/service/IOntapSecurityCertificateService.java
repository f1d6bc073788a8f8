package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Declared request scoped and named for CDI injection; calls use connection info rather than a
 * Cluster entity.
 */
@RequestScoped
@Named
public interface IOntapSecurityCertificateService extends IOntapOutboundClientService {

    /**
     * Installs the certificate into the cluster
     * @param connectionInfo the cluster connection object
     * @param certificate the certificate
     */
    void installCertificate(OntapConnectionInfo connectionInfo, String certificate);

    /**
     * Deletes the pending certificate from the cluster
     * @param connectionInfo the cluster connection object
     * @param certType the certType
     * @param expiredCertCommonName the expired cert common name
     */
    void deleteCertificate(OntapConnectionInfo connectionInfo, String certType,
            String expiredCertCommonName);

    /**
     * Adds an authentication method for user
     * @param connectionInfo the connection info
     * @param userName the user name
     * @param authType auth type
     */
    void addAuthMethodForUser(OntapConnectionInfo connectionInfo, String userName, String authType);

    /**
     * Checks an authentication method for user
     * @param connectionInfo the connection info
     * @param userName the user name
     * @param authType auth type
     */
    boolean checkUserAuthMethod(OntapConnectionInfo connectionInfo, String userName, String authType);

    /**
     * Fixed service type for certificate and user authentication operations.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.SECURITY_CERTIFICATE_SERVICE;

    }
}
