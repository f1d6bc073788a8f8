/*
 * Request for ssl-ldap-trust-add, carrying one certificate string input. It is tagged with the
 * System.Administer privilege, not the Storage.Administer used by the cluster trust requests. Its
 * equals and hashCode depend only on the certificate text.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-ldap-trust-add")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
public class SslLdapTrustAddRequest implements APIRequest<SslLdapTrustAddResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   private String certificate;

   @Input("certificate")
   @Type("certificate")
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   public String getCertificate() {
      return this.certificate;
   }

   /**
    * Returns this so the certificate can be set while building the request inline.
    */
   public SslLdapTrustAddRequest withCertificate(String certificate) {
      this.certificate = certificate;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslLdapTrustAddRequest)) {
         return false;
      }
      SslLdapTrustAddRequest that = (SslLdapTrustAddRequest) obj;
      // Compares the raw strings, so the same certificate written with different whitespace or
      // line endings is not equal.
      return new EqualsBuilder()
         .append(this.certificate, that.certificate)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // A null certificate hashes to 629, which is 17 times 37.
      return new HashCodeBuilder()
         .append(this.certificate)
         .toHashCode();
   }
}
