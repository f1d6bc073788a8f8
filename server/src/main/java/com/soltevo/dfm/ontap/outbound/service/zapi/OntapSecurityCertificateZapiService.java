/*
 * Manages client-certificate login on an ONTAP cluster over ZAPI. It installs a client CA
 * certificate, finds and deletes such a certificate, and creates or checks a certificate-based
 * login for a user and application. Every call gets a password-based ZAPI connection from the
 * provider that the connection factory returns for the given OntapConnectionInfo. Deleting needs a
 * lookup first, because the delete request needs the certificate authority and serial number that
 * only the stored record carries. The delete, login-create and login-check requests send the
 * cluster name, read through OntapClusterZapiService, as their vserver, which costs one extra ZAPI
 * call each time.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSecurityCertificateService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.ontap.api.security.SecurityLoginAccountInfo;
import com.soltevo.ontap.api.security.SecurityLoginCreateRequest;
import com.soltevo.ontap.api.security.SecurityLoginGetIterRequest;
import com.soltevo.ontap.api.securitycertificate.CertificateInfo;
import com.soltevo.ontap.api.securitycertificate.SecurityCertificateDeleteRequest;
import com.soltevo.ontap.api.securitycertificate.SecurityCertificateGetIterRequest;
import com.soltevo.ontap.api.securitycertificate.SecurityCertificateInstallRequest;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * ONTAP zapi service for Certificate API
 */
@Service("security-service-zapi")
public class OntapSecurityCertificateZapiService implements IOntapSecurityCertificateService {

  private final static SystemLogger logger = SystemLogger.getLogger(OntapSecurityCertificateZapiService.class);

  /**
   * The install, lookup and delete requests all use this type, so they all act on the same kind of
   * certificate.
   */
  private final static String CERTIFICATE_TYPE = "client_ca";

  /**
   * Used as the method when a login is created, as a filter when logins are queried, and in the
   * final comparison in checkUserAuthMethod.
   */
  private static final String AUTHENTICATION_METHOD_TYPE = "cert";
  @Inject
  private OntapConnectionProviderFactory ontapConnectionProviderFactory;

  /**
   * Supplies the cluster name that getClusterName places in the vserver field of delete and login
   * requests.
   */
  @Inject
  private OntapClusterZapiService ontapClusterZapiService;

  /**
   * Sends the PEM text as a client_ca certificate. Nothing comes back; success means the run call
   * did not throw.
   */
  @Override
  public void installCertificate(OntapConnectionInfo ontapConnectionInfo, String certificate) {

    logger.info("Installing self-signed client certicate on ONTAP");
    final var ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
    final var zapiConnection = ontapConnectionProvider.getPasswordBasedZapiConnection();
    final SecurityCertificateInstallRequest securityCertificateInstallRequest = new SecurityCertificateInstallRequest()
            .withType(CERTIFICATE_TYPE)
            .withCertificate(certificate);
    // Both clauses log and then rethrow the same exception, so callers still see the failure.
    // ApiExecutionException is listed first so it gets its own log message.
    try {
      zapiConnection.run(securityCertificateInstallRequest);
    } catch (ApiExecutionException e) {
      logger.error("ApiExecutionException installing certificate ", e);
      throw e;
    } catch (Exception e) {
      logger.error("Exception installing certificate ", e);
      throw e;
    }
  }

  /**
   * Queries by common name, client_ca type and the exact PEM text together, so a certificate that
   * matches on name but differs in content is not returned. It returns null when nothing matches
   * and the first record when several match.
   */
  private CertificateInfo fetchCertificate(OntapConnectionInfo ontapConnectionInfo, String commonName, String pemCertificate) {
    logger.info("Fetching certicate based on common-name");
    final var ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
    final var zapiConnection = ontapConnectionProvider.getPasswordBasedZapiConnection();
    final SecurityCertificateGetIterRequest securityCertificateGetIterRequest = new SecurityCertificateGetIterRequest()
            .withQuery(new CertificateInfo()
                    .withCommonName(commonName)
                    .withType(CERTIFICATE_TYPE)
                    .withPublicCertificate(pemCertificate));
    List<CertificateInfo> certificateInfos = null;
    try {
      certificateInfos = zapiConnection.list(securityCertificateGetIterRequest);
    } catch (ApiExecutionException ex) {
      logger.error("ApiExecutionException fetching certificate", ex);
      throw ex;
    } catch (Exception e) {
      logger.error("Exception fetching certificate", e);
      throw e;
    }
    if (CollectionUtils.isEmpty(certificateInfos)) {
      return null;
    }
    return certificateInfos.get(0);
  }

  /**
   * Fetch, then delete. If no matching certificate is found, the method logs and returns normally,
   * so deleting an absent certificate is a no-op rather than an error.
   */
  @Override
  public void deleteCertificate(OntapConnectionInfo ontapConnectionInfo, String commonName, String pemCertificate) {

    logger.info("Deleting certicate from ONTAP");
    final var ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
    final var zapiConnection = ontapConnectionProvider.getPasswordBasedZapiConnection();
    try {
      final CertificateInfo certificateInfo = fetchCertificate(ontapConnectionInfo, commonName, pemCertificate);
      if (certificateInfo == null) {
        logger.info("Certificate not found on ONTAP; nothing to delete");
        return;
      }
      // Only the common name and type come from the caller. The certificate authority and serial
      // number come from the fetched record, and the vserver is set to the cluster name.
      final SecurityCertificateDeleteRequest securityCertificateDeleteRequest = new SecurityCertificateDeleteRequest()
              .withCommonName(commonName)
              .withType(CERTIFICATE_TYPE)
              .withCertificateAuthority(certificateInfo.getCertificateAuthority())
              .withVserver(getClusterName(ontapConnectionInfo))
              .withSerialNumber(certificateInfo.getSerialNumber());
      zapiConnection.run(securityCertificateDeleteRequest);
    } catch (ApiExecutionException e) {
      // Only the message is logged at error level; the full stack trace goes to debug.
      logger.error("ApiExecutionException deleting certificate. Reason: {}", e.getMessage());
      logger.debug("ApiExecutionException deleting certificate", e);
      throw e;
    } catch (Exception e) {
      logger.error("Exception deleting certificate. Reason: {}", e.getMessage());
      logger.debug("Exception deleting certificate", e);
      throw e;
    }
  }

  /**
   * Creates a login for the user and application that authenticates with the cert method. The
   * vserver field holds the cluster name, which needs its own ZAPI call before the create request
   * runs.
   */
  @Override
  public void addAuthMethodForUser(OntapConnectionInfo ontapConnectionInfo, String userName, String applicationType) {
    logger.info("Creating user account");
    final var ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
    final var zapiConnection = ontapConnectionProvider.getPasswordBasedZapiConnection();
    try {
      final SecurityLoginCreateRequest securityLoginCreateRequest = new SecurityLoginCreateRequest()
              .withApplication(applicationType)
              .withUserName(userName)
              .withAuthenticationMethod(AUTHENTICATION_METHOD_TYPE)
              .withVserver(getClusterName(ontapConnectionInfo));
      zapiConnection.run(securityLoginCreateRequest);
    } catch (ApiExecutionException e) {
      logger.error("ApiExecutionException creating an user account", e);
      throw e;
    } catch (Exception e) {
      logger.error("Exception creating an user account", e);
      throw e;
    }
  }

  /**
   * Returns false when no login matches user, cert method, application and cluster-name vserver.
   * When there is a match, it returns true only if the first record's authentication method equals
   * "cert".
   */
  @Override
  public boolean checkUserAuthMethod(OntapConnectionInfo ontapConnectionInfo, String userName, String applicationType) {
    logger.info("Fetching user account");
    final var ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(ontapConnectionInfo);
    final var zapiConnection = ontapConnectionProvider.getPasswordBasedZapiConnection();
    List<SecurityLoginAccountInfo> securityLoginAccountInfos = null;
    try {
      final SecurityLoginGetIterRequest securityLoginGetIterRequest = new SecurityLoginGetIterRequest()
              .withQuery(new SecurityLoginAccountInfo()
                      .withUserName(userName)
                      .withAuthenticationMethod(AUTHENTICATION_METHOD_TYPE)
                      .withApplication(applicationType)
                      .withVserver(getClusterName(ontapConnectionInfo)));
      securityLoginAccountInfos = zapiConnection.list(securityLoginGetIterRequest);
      // The early return happens inside the try, so an empty result never reaches the get(0)
      // below.
      if(CollectionUtils.isEmpty(securityLoginAccountInfos)) {
        return false;
      }
    } catch (ApiExecutionException e) {
      logger.error("ApiExecutionException fetching an user account", e);
      throw e;
    } catch (Exception e) {
      logger.error("Exception creating fetching an user account", e);
      throw e;
    }
    // With the query already filtered on "cert", any record returned here should carry that
    // method; this re-checks the first one.
    if(securityLoginAccountInfos.get(0).getAuthenticationMethod().equals(AUTHENTICATION_METHOD_TYPE)) {
      return true;
    }
    return false;
  }

  /**
   * Errors from the cluster-name lookup are logged here and rethrown, so they abort the calling
   * request before it is sent.
   */
  private String getClusterName(OntapConnectionInfo ontapConnectionInfo) {
    String clusterName = null;
    try {
      clusterName = ontapClusterZapiService.getClusterName(ontapConnectionInfo);
    } catch (ApiExecutionException e) {
      logger.error("ApiExecutionException fetching cluster name", e);
      throw e;
    } catch (Exception e) {
      logger.error("Exception fetching cluster name", e);
      throw e;
    }
    return clusterName;
  }


  @Override
  public ClientType getClientType() {
    return ClientType.ZAPI;
  }
}
