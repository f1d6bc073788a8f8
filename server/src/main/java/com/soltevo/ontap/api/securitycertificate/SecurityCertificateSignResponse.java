/*
 * Holds the single output of security-certificate-sign, the signed-cert string, tied back to
 * SecurityCertificateSignRequest through APIResponse. The setter binds it to its output element,
 * the getter and with-method read and set the same field, and equals and hashCode depend on it
 * alone.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-certificate-sign")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityCertificateSignResponse implements APIResponse<SecurityCertificateSignRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   private String signedCert;

   // Unlike nine of the request's twelve inputs, this output is not marked @Optional, yet the
   // setter still accepts and stores null.
   @Output("signed-cert")
   @Type("string")
   public void setSignedCert(String signedCert) {
      this.signedCert = signedCert;
   }

   public String getSignedCert() {
      return this.signedCert;
   }

   public SecurityCertificateSignResponse withSignedCert(String signedCert) {
      this.signedCert = signedCert;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SecurityCertificateSignResponse)) {
         return false;
      }
      SecurityCertificateSignResponse that = (SecurityCertificateSignResponse) obj;
      // Two responses are equal when their signed-cert strings are equal or both null.
      return new EqualsBuilder()
         .append(this.signedCert, that.signedCert)
         .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.signedCert)
         .toHashCode();
   }

}
