/*
 * Response half of the ssl-cluster-trust-get API, holding one certificate string exposed as the
 * certificate output. Equality and hashing depend on that string alone. The class annotations give
 * the API name, an unsupported status and the error name ECERTIFICATEDOESNOTEXIST.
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

@Api("ssl-cluster-trust-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslClusterTrustGetResponse implements APIResponse<SslClusterTrustGetRequest>, Serializable {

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
    * Writes the same field as setCertificate but returns this, so a response can be built in one
    * expression.
    */
   public SslClusterTrustGetResponse withCertificate(String certificate) {
      this.certificate = certificate;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslClusterTrustGetResponse)) {
         return false;
      }
      SslClusterTrustGetResponse that = (SslClusterTrustGetResponse) obj;
      // Two null certificates compare equal, while one null and one non-null do not.
      return new EqualsBuilder()
         .append(this.certificate, that.certificate)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // With commons-lang defaults the hash starts at 17 and multiplies by 37. A null certificate
      // gives 629, and "a" gives 629 + 97 = 726.
      return new HashCodeBuilder()
         .append(this.certificate)
         .toHashCode();
   }
}
