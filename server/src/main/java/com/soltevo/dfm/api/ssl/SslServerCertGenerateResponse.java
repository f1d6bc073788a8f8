/*
 * Response for ssl-server-cert-generate, returning one certificate string as the certificate
 * output with PUBLIC status. The setter and the chaining with-method write the same field.
 * Equality and hashing use only that string.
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

@Api("ssl-server-cert-generate")
@Status(StatusEnum.PUBLIC)
public class SslServerCertGenerateResponse implements APIResponse<SslServerCertGenerateRequest>, Serializable {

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
    * Sets the certificate and returns this, so a response can be filled in one expression.
    */
   public SslServerCertGenerateResponse withCertificate(String certificate) {
      this.certificate = certificate;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslServerCertGenerateResponse)) {
         return false;
      }
      SslServerCertGenerateResponse that = (SslServerCertGenerateResponse) obj;
      // Two null certificates are equal, and otherwise the strings must match character for
      // character.
      return new EqualsBuilder()
         .append(this.certificate, that.certificate)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // A null certificate hashes to 629, and "a" hashes to 629 + 97 = 726.
      return new HashCodeBuilder()
         .append(this.certificate)
         .toHashCode();
   }
}
