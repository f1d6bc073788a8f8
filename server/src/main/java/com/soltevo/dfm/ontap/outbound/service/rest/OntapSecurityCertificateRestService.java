/*
 * Installs and deletes client-CA certificates on an ONTAP cluster over REST, and enables and
 * checks certificate login for a user account. Every request uses a password-based connection
 * built from the OntapConnectionInfo. The cluster name comes from ontapClusterRestService and
 * serves as the SVM name of an installed certificate and as the owner name when querying accounts.
 * Deletion first finds the certificate through fetchCertificate by common name, PEM text and
 * client_ca type. Each try block logs an OntapRestException and rethrows it.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapSecurityCertificateService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Account;
import com.soltevo.resource.AccountApplication;
import com.soltevo.resource.SecurityCertificate;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("security-service-rest")
public class OntapSecurityCertificateRestService implements IOntapSecurityCertificateService {

    private static final SystemLogger logger = SystemLogger
            .getLogger(OntapSecurityCertificateRestService.class);
    /**
     * The certificate type used as a query filter when looking up installed certificates;
     * installCertificate sets the same type through TypeEnum.CLIENT_CA.
     */
    private static final String CERTIFICATE_TYPE = "client_ca";
    private static final String COMMON_NAME = "common_name";
    private static final String NAME = "name";
    private static final String PUBLIC_CERTIFICATE = "public_certificate";
    private static final String TYPE = "type";
    private static final String FIELDS = "fields";
    /**
     * Query keys for the REST filters; owner.name and the applications.* keys filter accounts on
     * nested fields.
     */
    private static final String OWNER_NAME = "owner.name";
    private static final String APPLICATIONS_AUTH_METHODS = "applications.authentication_methods";
    private static final String APPLICATIONS_APPLICATION = "applications.application";
    /**
     * This authentication method value is sent as a query filter and is also parsed into
     * AuthenticationMethodsEnum for the in-memory check.
     */
    private static final String AUTHENTICATION_METHOD_TYPE = "certificate";
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Supplies the cluster name, which this class uses as the SVM name for certificates and as the
     * owner name for accounts.
     */
    @Inject
    private OntapClusterRestService ontapClusterRestService;

    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }

    /**
     * Installs a PEM certificate as a client CA on the cluster-level SVM, using the connection's
     * username as its common name. REST failures are logged and rethrown.
     */
    @Override
    public void installCertificate(OntapConnectionInfo ontapConnectionInfo, String certificate) {

        logger.info("installing client-ca certicate");
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo);
        try {
            OntapRestConnection restConnection = ontapConnectionProvider
                    .getPasswordBasedRestConnection();
            SecurityCertificate securityCertificate = new SecurityCertificate();
            securityCertificate.setCommonName(ontapConnectionInfo.getUsername());
            String clusterName = ontapClusterRestService.getClusterName(ontapConnectionInfo);
            Svm svm = new Svm();
            svm.setName(clusterName);
            securityCertificate.setSvm(svm);
            securityCertificate.setPublicCertificate(certificate);
            securityCertificate.setConnection(restConnection.getHostConnection());
            securityCertificate.setType(SecurityCertificate.TypeEnum.CLIENT_CA);
            securityCertificate.post();

        } catch (OntapRestException e) {
            logger.error("Exception installing certificate ", e);
            throw e;
        }
    }

    /**
     * Finds an installed client_ca certificate by common name and exact PEM text and returns the
     * first match with all fields, or null when none match. It opens its own password-based
     * connection.
     */
    private SecurityCertificate fetchCertificate(OntapConnectionInfo ontapConnectionInfo,
            String commonName, String pemCertificate) {

        logger.info("Fetching certicate based on common-name: %s", commonName);
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo);
        List<SecurityCertificate> certsList = null;
        try {
            OntapRestConnection restConnection = ontapConnectionProvider
                    .getPasswordBasedRestConnection();

            HashMap<String, String> queryMap = new HashMap();
            queryMap.put(COMMON_NAME, commonName);
            queryMap.put(PUBLIC_CERTIFICATE, pemCertificate);
            queryMap.put(TYPE, CERTIFICATE_TYPE);
            queryMap.put(FIELDS, "*");
            certsList = SecurityCertificate.getCollection(restConnection.getHostConnection(),
                    queryMap, null);
        } catch (OntapRestException e) {
            logger.error("Exception fetching certificate", e);
            throw e;
        }

        if (CollectionUtils.isEmpty(certsList)) {
            return null;
        }
        return certsList.get(0);
    }

    /**
     * Deletes the client_ca certificate that matches the common name and PEM text, and does
     * nothing when none matches. The fetched object is bound to this method's connection before
     * the delete.
     */
    @Override
    public void deleteCertificate(OntapConnectionInfo ontapConnectionInfo, String commonName,
            String certificate) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo);
        try {
            // fetchCertificate returns null when no certificate matches; there is then nothing
            // to delete.
            SecurityCertificate securityCertificate = fetchCertificate(ontapConnectionInfo,
                    commonName, certificate);
            if (securityCertificate == null) {
                return;
            }
            OntapRestConnection restConnection = ontapConnectionProvider
                    .getPasswordBasedRestConnection();
            securityCertificate.setConnection(restConnection.getHostConnection());
            securityCertificate.delete();
        } catch (OntapRestException e) {
            // The message goes to the error log, and the full stack trace only to the debug log.
            logger.error("Exception deleting certificate. Reason: {}", e.getMessage());
            logger.debug("Exception deleting certificate", e);
            throw e;
        }
    }

    /**
     * Adds certificate as an authentication method to one application of a user account owned by
     * the cluster, in a read-modify-patch sequence. applicationType must be a value that
     * AccountApplication.ApplicationEnum.fromValue accepts. Failure to open the connection happens
     * before the try, so it is not logged here.
     */
    @Override
    public void addAuthMethodForUser(OntapConnectionInfo ontapConnectionInfo, String userName,
            String applicationType) {
        logger.info("Creating user account with name  %s  and application type %s", userName,
                applicationType);

        OntapRestConnection restConnection = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo).getPasswordBasedRestConnection();

        try {
            String clusterName = ontapClusterRestService.getClusterName(ontapConnectionInfo);
            HashMap<String, String> queryMap = new HashMap();

            queryMap.put(NAME, userName);
            queryMap.put(OWNER_NAME, clusterName);
            queryMap.put(FIELDS, "*");

            List<Account> securityLoginAccountInfos = Account
                    .getCollection(restConnection.getHostConnection(), queryMap, null);

            // Stays null when no account matches or the first match has no owner; the owner is
            // then identified by the cluster name alone.
            String svmUuid = null;
            if (!securityLoginAccountInfos.isEmpty()) {
                Account account = securityLoginAccountInfos.get(0);
                if (account.getOwner() != null) {
                    svmUuid = account.getOwner().getUuid();
                }
            }

            Account acc = new Account();
            acc.setName(userName);
            Svm owner = new Svm();
            // Owner is identified by the existing account's owner uuid and
            // the cluster name
            owner.setUuid(svmUuid);
            owner.setName(clusterName);
            acc.setOwner(owner);
            acc.setConnection(restConnection.getHostConnection());

            // Get exisiting application types for the user
            acc.get(queryMap);

            // For the matching application, add certificate as an
            // authentication method
            for (AccountApplication app : acc.getApplications()) {
                if (app.getApplication() == AccountApplication.ApplicationEnum
                        .fromValue(applicationType)) {
                    // Appends to the method list loaded by acc.get, so the methods already
                    // configured for that application are kept alongside certificate.
                    app.getAuthenticationMethods().add(AccountApplication.AuthenticationMethodsEnum.CERTIFICATE);
                }
            }
            
            // Will do a patch update and adds the authentication method
            acc.patch();
        } catch (OntapRestException e) {
            logger.error("Exception creating an user account", e);
            throw e;
        }

    }

    /**
     * Reports whether the cluster-owned user account has certificate authentication for the given
     * application. The query already filters by application and method, and the first result is
     * then checked again in memory; no matching account gives false. For example, with
     * applicationType "http", an account whose http entry lists only password returns false.
     */
    @Override
    public boolean checkUserAuthMethod(OntapConnectionInfo ontapConnectionInfo, String userName,
            String applicationType) {
        logger.info("Fetching user account with name %s and application type %s", userName,
                applicationType);

        OntapRestConnection restConnection = ontapConnectionProviderFactory
                .getOntapConnectionProvider(ontapConnectionInfo).getPasswordBasedRestConnection();
        List<Account> securityLoginAccountInfos = null;
        try {
            String clusterName = ontapClusterRestService.getClusterName(ontapConnectionInfo);
            HashMap<String, String> queryMap = new HashMap();

            queryMap.put(NAME, userName);
            queryMap.put(OWNER_NAME, clusterName);
            queryMap.put(APPLICATIONS_AUTH_METHODS, AUTHENTICATION_METHOD_TYPE);
            queryMap.put(APPLICATIONS_APPLICATION, applicationType);
            queryMap.put(FIELDS, "*");

            securityLoginAccountInfos = Account.getCollection(restConnection.getHostConnection(),
                    queryMap, null);

            if (CollectionUtils.isEmpty(securityLoginAccountInfos)) {
                return false;
            }

            // Validate that the requested application of the user has the
            // certificate auth method configured
            boolean containsCert = securityLoginAccountInfos.get(0).getApplications().stream()
                    .filter(i -> i.getApplication()
                            .equals(AccountApplication.ApplicationEnum.fromValue(applicationType))
                            && i.getAuthenticationMethods().contains(
                                    AccountApplication.AuthenticationMethodsEnum
                                            .fromValue(AUTHENTICATION_METHOD_TYPE)))
                    .findFirst().isPresent();

            if (!containsCert) {
                return false;
            }

        } catch (OntapRestException e) {
            logger.error("Exception fetching an user account", e);
            throw e;
        }

        // Reached only when the first account's matching application lists certificate.
        return true;

    }
}
