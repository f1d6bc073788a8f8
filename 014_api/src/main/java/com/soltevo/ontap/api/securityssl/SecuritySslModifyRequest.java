/*
 * Carries the inputs of security-ssl-modify as a mutable, serializable bean, tied to
 * SecuritySslModifyResponse through APIRequest. All six inputs are marked @Optional and start
 * null, so a caller sets only the ones to send, in any order, through setters or chained
 * with-methods. The two Boolean flags use is-prefixed getters that return the boxed value. equals
 * and hashCode cover every field in declaration order.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-ssl-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySslModifyRequest implements APIRequest<SecuritySslModifyResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   private String certificateAuthority;
   private String certificateSerialNumber;
   // Boxed, so the flag has three states: true, false, and null when it was never set.
   private Boolean clientAuthenticationEnabled;
   private String commonName;
   private Boolean serverAuthenticationEnabled;
   private String vserver;

   // The annotations give the element name and type; certificate-serial-number and common-name
   // follow the same pattern, and each value is stored exactly as passed.
   @Input("certificate-authority")
   @Type("string")
   @Optional
   public void setCertificateAuthority(String certificateAuthority) {
      this.certificateAuthority = certificateAuthority;
   }

   public String getCertificateAuthority() {
      return this.certificateAuthority;
   }

   // Each with-method performs the same assignment as its setter and returns this, so
   // withVserver(v).withCommonName(n) sets two fields on one object.
   public SecuritySslModifyRequest withCertificateAuthority(String certificateAuthority) {
      this.certificateAuthority = certificateAuthority;
      return this;
   }

   @Input("certificate-serial-number")
   @Type("string")
   @Optional
   public void setCertificateSerialNumber(String certificateSerialNumber) {
      this.certificateSerialNumber = certificateSerialNumber;
   }

   public String getCertificateSerialNumber() {
      return this.certificateSerialNumber;
   }

   public SecuritySslModifyRequest withCertificateSerialNumber(String certificateSerialNumber) {
      this.certificateSerialNumber = certificateSerialNumber;
      return this;
   }

   @Input("client-authentication-enabled")
   @Type("boolean")
   @Optional
   public void setClientAuthenticationEnabled(Boolean clientAuthenticationEnabled) {
      this.clientAuthenticationEnabled = clientAuthenticationEnabled;
   }

   // Returns Boolean, not boolean: using the result directly in an if when the flag was never set
   // unboxes null and throws NullPointerException, while
   // Boolean.TRUE.equals(req.isClientAuthenticationEnabled()) yields false in that case.
   public Boolean isClientAuthenticationEnabled() {
      return this.clientAuthenticationEnabled;
   }

   public SecuritySslModifyRequest withClientAuthenticationEnabled(Boolean clientAuthenticationEnabled) {
      this.clientAuthenticationEnabled = clientAuthenticationEnabled;
      return this;
   }

   @Input("common-name")
   @Type("string")
   @Optional
   public void setCommonName(String commonName) {
      this.commonName = commonName;
   }

   public String getCommonName() {
      return this.commonName;
   }

   public SecuritySslModifyRequest withCommonName(String commonName) {
      this.commonName = commonName;
      return this;
   }

   @Input("server-authentication-enabled")
   @Type("boolean")
   @Optional
   public void setServerAuthenticationEnabled(Boolean serverAuthenticationEnabled) {
      this.serverAuthenticationEnabled = serverAuthenticationEnabled;
   }

   // Same three-valued Boolean as the client flag; the two flags are stored independently, and no
   // code ties one to the other.
   public Boolean isServerAuthenticationEnabled() {
      return this.serverAuthenticationEnabled;
   }

   public SecuritySslModifyRequest withServerAuthenticationEnabled(Boolean serverAuthenticationEnabled) {
      this.serverAuthenticationEnabled = serverAuthenticationEnabled;
      return this;
   }

   @Input("vserver")
   @Type("string")
   @Optional
   public void setVserver(String vserver) {
      this.vserver = vserver;
   }

   public String getVserver() {
      return this.vserver;
   }

   public SecuritySslModifyRequest withVserver(String vserver) {
      this.vserver = vserver;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SecuritySslModifyRequest)) {
         return false;
      }
      SecuritySslModifyRequest that = (SecuritySslModifyRequest) obj;
      // Flags compare by equals, so null matches only null and is not equal to false.
      return new EqualsBuilder()
         .append(this.certificateAuthority, that.certificateAuthority)
         .append(this.certificateSerialNumber, that.certificateSerialNumber)
         .append(this.clientAuthenticationEnabled, that.clientAuthenticationEnabled)
         .append(this.commonName, that.commonName)
         .append(this.serverAuthenticationEnabled, that.serverAuthenticationEnabled)
         .append(this.vserver, that.vserver)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // Same six fields and order as equals; a null flag hashes differently from false because
      // Boolean.FALSE has a nonzero hash while null adds nothing.
      return new HashCodeBuilder()
         .append(this.certificateAuthority)
         .append(this.certificateSerialNumber)
         .append(this.clientAuthenticationEnabled)
         .append(this.commonName)
         .append(this.serverAuthenticationEnabled)
         .append(this.vserver)
         .toHashCode();
   }

}
