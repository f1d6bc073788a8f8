package com.soltevo.dfm.core.security;

import java.security.cert.CertificateException;

// indicates that the truststore used for validation is empty
public class TrustStoreEmptyException extends CertificateException {
  /**
   * The message comes from a localized message key.
   */
  public TrustStoreEmptyException() {
    super(MsgKey.SECURITY_OUTBOUND_TRUST_STORE_EMPTY.localize());
  }
}
