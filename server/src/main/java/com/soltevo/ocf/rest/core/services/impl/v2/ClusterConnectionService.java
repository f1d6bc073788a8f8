/*
 * Serves certificate details for cluster connections and manages per-cluster mutual TLS client
 * certificates in the local key store. getCertificate fetches the certificate chain for a host and
 * port, maps the summary built by CertificateUtils into a DTO, and turns failures into connection
 * or unavailable-resource errors. getMutualTLSCertificate reads a stored certificate by alias.
 * regenerateMutualTLSCertificate calls it to find and delete any previous entry under a derived
 * alias, then generates, stores and describes a new self-signed certificate. Both mutual TLS paths
 * share populateMutualTLSResponseDto, which reads every field straight from the X509Certificate.
 */
package com.soltevo.ocf.rest.core.services.impl.v2;

import com.soltevo.dfm.common.certificate.CertificateResponse;
import com.soltevo.dfm.common.certificate.v2.CertificateResponseDto;
import com.soltevo.dfm.common.lite.security.KeyManagerUtil;
import com.soltevo.dfm.common.lite.security.cert.CertGenParams;
import com.soltevo.dfm.common.lite.security.cert.CertGenerator;
import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;
import com.soltevo.dfm.common.lite.security.cert.CertSubjectAlternativeNames;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.common.security.certificate.CertificateUtils;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.MutualTLSClientCertResponseDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.RegenerateCertificateRequestDto;
import com.soltevo.ocf.rest.mvc.exceptions.ClusterConnectionException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.bouncycastle.operator.OperatorCreationException;

/**
 * This service has method to get certificate for a cluster.
 *
 */
@Named("ClusterConnectionServicev2")
@RequestScoped
public class ClusterConnectionService {
  /**
   * Logger bound to the runtime class through getClass, created per instance rather than
   * statically.
   */
  private final SystemLogger logger = SystemLogger.getLogger(getClass());
  /**
   * Algorithm names passed to SecurityUtils.getFingerprint when building the mutual TLS
   * fingerprint pair.
   */
  private static final String MD5 = "MD5";
  private static final String SHA1 = "SHA1";

  /**
   * Used only to look up the cluster's time zone by management IP when generating a certificate.
   */
  @Inject
  private ClusterEntityManager clusterEntityManager;

  /**
   * This API will return certificate details
   *
   * @param clusterIp
   * @param port
   */
  @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE")
  public CertificateResponseDto getCertificate(String clusterIp, Integer port)
      throws ClusterConnectionException, ResourceUnavailableException {
    CertificateResponseDto certificateResponse = new CertificateResponseDto();
    try {
      X509Certificate[] certificates = null;
      // The chain is obtained from SecurityUtils for the given host and port; a null result ends
      // the call with a ClusterConnectionException.
      certificates = SecurityUtils.getSslCertificates(clusterIp, port);
      if (certificates == null) {
        logger.error("Unable to fetch the certificate");
        throw new ClusterConnectionException("Unable to fetch the certificate ");
      }
      CertificateResponse certificateInfo =
          CertificateUtils.setupCertificateResponse(certificates, clusterIp);
      certificateResponse.setIssuedTo(certificateInfo.getIssuedTo());
      certificateResponse.setIssuedBy(certificateInfo.getIssuedBy());
      // Validity dates are passed as epoch milliseconds through getTime and rendered as ISO 8601
      // strings.
      certificateResponse
          .setValidFrom(DateUtil.convertDateToISO8601(certificateInfo.getValidFrom().getTime()));
      certificateResponse
          .setValidTill(DateUtil.convertDateToISO8601(certificateInfo.getValidTill().getTime()));
      certificateResponse.setValidHostName(certificateInfo.isValidHostName());
      certificateResponse.setValid(certificateInfo.isValid());
      certificateResponse.setPemFormattedString(certificateInfo.getPemFormattedString());
      certificateResponse.setUuid(certificateInfo.getUuid());
      certificateResponse.setDetailCertificateString(certificateInfo.getDetailCertificateString());
      certificateResponse.setSelfSigned(certificateInfo.isSelfSigned());
      // The fingerprint object pairs the MD5 and SHA-1 values already computed in certificateInfo.
      certificateResponse.setFingerPrint(new CertificateResponseDto.Fingerprint(
          certificateInfo.getFingerPrintMD5(), certificateInfo.getFingerPrintSHA1()));
      // This assignment replaces the detail string set from certificateInfo, so the response
      // carries the details of certificates[0], the first certificate of the chain.
      certificateResponse.setDetailCertificateString(SecurityUtils.toDetailsString(certificates[0]));
      return certificateResponse;
    } catch (UnknownHostException e) {
      logger.error("Host not found : %s", e.getLocalizedMessage());
      throw new ResourceUnavailableException(
          MsgKey.ERROR_CLUSTER_CERTIFICATE_HOST_NOTFOUND.localize(clusterIp), null);
    } catch (KeyManagementException | NoSuchAlgorithmException | IOException
        | CertificateEncodingException e) {
      logger.error("Certificate fetch error : %s", e.getLocalizedMessage());
      // Other transport or encoding failures become a connection error; only the localized message
      // is logged and the cause is not attached to the new exception.
      throw new ClusterConnectionException(
          MsgKey.ERROR_CLUSTER_CERTIFICATE.localize(clusterIp), null);
    }
  }

  /**
   * This API fetches the mutual TLS certificate for a given cluster.
   * @param alias key store alias for the mutual TLS certificate of a cluster.
   * @param address IP address of the cluster
   * @return {@link MutualTLSClientCertResponseDto}
   */
  public MutualTLSClientCertResponseDto getMutualTLSCertificate(String alias, String address) {
    MutualTLSClientCertResponseDto mutualTLSClientCertResponseDto = null;
    try {
      CertKeyPair certKeyPair = KeyManagerUtil.getCertKeyPair(alias);
      // A missing entry, or an entry without a certificate, is a normal outcome: it is logged at
      // info level and null is returned instead of an error.
      if (certKeyPair == null || certKeyPair.getCertificate() == null) {
        logger.info("Unable to fetch the mututal TLS certificate for alias %s", alias);
        return  null;
      }
      X509Certificate certificate = certKeyPair.getCertificate();

      mutualTLSClientCertResponseDto = populateMutualTLSResponseDto(certificate);
      return mutualTLSClientCertResponseDto;
    } catch (UnrecoverableKeyException | KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
      logger.error("Mutual TLS Certificate fetch error : %s", e.getLocalizedMessage());
      // Key store and certificate read failures become an internal server error; address is used
      // only in this message.
      throw new HttpInternalServerException(
          MsgKey.ERROR_CLUSTER_CERTIFICATE.localize(address), null);
    }

  }

  /**
   * This API regenerates mutual TLS certificate for a cluster.
   * @param payload {@link RegenerateCertificateRequestDto}
   * @return {@link MutualTLSClientCertResponseDto}
   */
  public MutualTLSClientCertResponseDto regenerateMutualTLSCertificate(RegenerateCertificateRequestDto payload) {
    MutualTLSClientCertResponseDto mutualTLSClientCertResponseDto = null;
    // The alias comes from the cluster address and is used both to find the previous entry and to
    // store the new one.
    String alias = MutualAuthenticationUtil.getUniqueKeyStoreAliasForRegenerateCert(payload.getAddress());
    // Calling the fetch method here means a key store read failure propagates as its internal
    // server error, while a missing entry simply skips the delete.
    mutualTLSClientCertResponseDto = getMutualTLSCertificate(alias, payload.getAddress());
      if (mutualTLSClientCertResponseDto != null) {
        logger.info("Deleting the already regenerated certificate");
        try {
          // The old entry is deleted before a new one is generated; if deletion fails, the method
          // returns null without generating anything.
          KeyManagerUtil.deleteKeyStoreEntry(alias);
        } catch (Exception e) {
          logger.error("Not able to delete regenerated mutual TLS certificate : %s", e.getLocalizedMessage());
          return null;
        }
      }

    CertGenParams certGenParams = new CertGenParams();

    // The requesting user name becomes the certificate common name, and the validity period is set
    // to 365 days.
    certGenParams.setCommonName(payload.getUserName());
    certGenParams.setCompany("NetApp");
    certGenParams.setValidityPeriodInDays(365);
    try {
      certGenParams.setSubjectAlternativeNames(new CertSubjectAlternativeNames().addLocalHostNamesAndIpAddresses());

      // The cluster's time zone, looked up by management IP, is passed to the generator along with
      // the parameters.
      CertKeyPair certKeyPair = CertGenerator.generateSelfSignedCertificate(certGenParams,
          clusterEntityManager.getTimeZoneByManagementIp(payload.getAddress()));

      // The new pair is stored under the same alias, so a later getMutualTLSCertificate with this
      // alias returns it.
      KeyManagerUtil.setServerKeyStoreEntry(alias, certKeyPair);

      mutualTLSClientCertResponseDto = populateMutualTLSResponseDto(certKeyPair.getCertificate());
      return mutualTLSClientCertResponseDto;

    } catch (NoSuchAlgorithmException | NoSuchProviderException | OperatorCreationException | CertificateException | KeyStoreException | IOException e) {
      // Generation and storage failures are logged and answered with null, the same result as a
      // failed delete, so callers must handle null.
      logger.error("Regenerate Cluster Mutual TLS Certificate error : %s", e.getLocalizedMessage());
      return null;
    }

  }

  /**
   * This API will fill the response DTO.
   *
   * @param certificate X509 certificate
   * @return {@link MutualTLSClientCertResponseDto}
   */
  private MutualTLSClientCertResponseDto populateMutualTLSResponseDto(X509Certificate certificate) {
    // Unlike getCertificate, every field here is read directly from the certificate rather than
    // from a prepared summary.
    MutualTLSClientCertResponseDto mutualTLSClientCertResponseDto = new MutualTLSClientCertResponseDto();
    mutualTLSClientCertResponseDto.setDetailCertificateString(SecurityUtils.toDetailsString(certificate));
    MutualTLSClientCertResponseDto.Fingerprint fingerprint = new MutualTLSClientCertResponseDto.Fingerprint(
        SecurityUtils.getFingerprint(certificate, MD5),
        SecurityUtils.getFingerprint(certificate, SHA1));
    mutualTLSClientCertResponseDto.setFingerPrint(fingerprint);
    // Issued-by is the full issuer distinguished name string, while issued-to is only the
    // subject's common name value.
    mutualTLSClientCertResponseDto.setIssuedBy(certificate.getIssuerDN().toString());
    mutualTLSClientCertResponseDto.setIssuedTo(CertificateUtils.getsubjectCNValue(certificate));
    mutualTLSClientCertResponseDto.setSelfSigned(SecurityUtils.isSelfSigned(certificate));
    mutualTLSClientCertResponseDto.setValid(CertificateUtils.checkCertificateValidity(certificate));
    // Validity bounds come from notBefore and notAfter, converted through epoch milliseconds to
    // ISO 8601.
    mutualTLSClientCertResponseDto.setValidFrom(DateUtil.convertDateToISO8601(certificate.getNotBefore().getTime()));
    mutualTLSClientCertResponseDto.setValidTill(DateUtil.convertDateToISO8601(certificate.getNotAfter().getTime()));
    return mutualTLSClientCertResponseDto;
  }
}
