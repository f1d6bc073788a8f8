/*
 * Response for ssl-ldap-trust-get, returning one certificate string as the certificate output. It
 * shares the unsupported status and the ECERTIFICATEDOESNOTEXIST error name with its request.
 * Equality and hashing depend only on that string.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-ldap-trust-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslLdapTrustGetResponse implements APIResponse<SslLdapTrustGetRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   private String certificate;

   @Output("certificate")
   @Type("certificate")
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   public String getCertificate() {
      return this.certificate;
   }

   /**
    * Sets the certificate and returns this, so it can be chained while building the response.
    */
   public SslLdapTrustGetResponse withCertificate(String certificate) {
      this.certificate = certificate;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslLdapTrustGetResponse)) {
         return false;
      }
      SslLdapTrustGetResponse that = (SslLdapTrustGetResponse) obj;
      // Compares certificate text exactly, so two null values are equal but any difference in
      // characters makes the responses unequal.
      return new EqualsBuilder()
         .append(this.certificate, that.certificate)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // A null certificate gives 629, and a certificate "a" gives 629 + 97 = 726.
      return new HashCodeBuilder()
         .append(this.certificate)
         .toHashCode();
   }
}
