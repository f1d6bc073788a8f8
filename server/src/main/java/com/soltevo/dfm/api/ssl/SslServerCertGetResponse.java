/*
 * Response for ssl-server-cert-get with PUBLIC status. It returns one string exposed as the
 * certificate-chain output, typed as certificate-chain rather than as the certificate type used by
 * the other responses. Equality and hashing depend only on that string.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-server-cert-get")
@Status(StatusEnum.PUBLIC)
public class SslServerCertGetResponse implements APIResponse<SslServerCertGetRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The whole chain is held as one string, and this class neither splits nor checks it.
    */
   private String certificateChain;

   @Output("certificate-chain")
   @Type("certificate-chain")
   public void setCertificateChain(String certificateChain) {
      this.certificateChain = certificateChain;
   }

   public String getCertificateChain() {
      return this.certificateChain;
   }

   /**
    * Writes the same field as setCertificateChain and returns this for chaining.
    */
   public SslServerCertGetResponse withCertificateChain(String certificateChain) {
      this.certificateChain = certificateChain;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslServerCertGetResponse)) {
         return false;
      }
      SslServerCertGetResponse that = (SslServerCertGetResponse) obj;
      // Compares the chain strings exactly, so two null chains are equal and any textual
      // difference makes the responses unequal.
      return new EqualsBuilder()
         .append(this.certificateChain, that.certificateChain)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // A null chain gives 629, and a chain "a" gives 629 + 97 = 726.
      return new HashCodeBuilder()
         .append(this.certificateChain)
         .toHashCode();
   }
}
