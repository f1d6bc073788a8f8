package com.soltevo.dfm.common.security;

import com.soltevo.dfm.common.lite.security.cert.CertKeyPair;

import java.security.cert.X509Certificate;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.joda.time.Period;

/**
 * Creates and signs certificate requests with BouncyCastle and Joda-Time types.
 */
public interface CertificateManager {
  /**
   * Creates Certificate Signing Request
   *
   * @param keyPair
   */
  PKCS10CertificationRequest createCertificationRequest(CertKeyPair keyPair);

  /**
   * Signs the CSR and creates {@link X509Certificate} for the same
   *
   * @param csr
   * @param valid the period for which the certificate is valid
   * @param caKeyPair
   */
  X509Certificate sign(
      PKCS10CertificationRequest csr,
      Period valid,
      CertKeyPair caKeyPair);
}
