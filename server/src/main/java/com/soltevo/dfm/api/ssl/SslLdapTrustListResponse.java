/*
 * Response for ssl-ldap-trust-list, holding CertificateEntry objects exposed as the
 * certificate-entries output. A list passed in is stored by reference, while varargs are copied
 * into a new ArrayList. Equality and hashing use the list's own equals and hashCode.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-ldap-trust-list")
@Status(StatusEnum.UNSUPPORTED)
public class SslLdapTrustListResponse implements APIResponse<SslLdapTrustListRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   private List<CertificateEntry> certificateEntries;

   @Output("certificate-entries")
   @Type("certificate-entry[]")
   public void setCertificateEntries(List<CertificateEntry> certificateEntries) {
      this.certificateEntries = certificateEntries;
   }

   public List<CertificateEntry> getCertificateEntries() {
      return this.certificateEntries;
   }

   /**
    * Stores the given list itself, so the caller and this response share one list.
    */
   public SslLdapTrustListResponse withCertificateEntries(List<CertificateEntry> certificateEntries) {
      this.certificateEntries = certificateEntries;
      return this;
   }

   /**
    * Copies the array into a growable ArrayList, because Arrays.asList alone is fixed-size.
    * Passing no entries stores an empty list.
    */
   public SslLdapTrustListResponse withCertificateEntries(CertificateEntry... certificateEntries) {
      this.certificateEntries = new ArrayList<CertificateEntry>(Arrays.asList(certificateEntries));
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslLdapTrustListResponse)) {
         return false;
      }
      SslLdapTrustListResponse that = (SslLdapTrustListResponse) obj;
      // Entries are compared in order, so the same certificates listed in another order make two
      // responses unequal.
      return new EqualsBuilder()
         .append(this.certificateEntries, that.certificateEntries)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // The hash follows the list's contents, so changing the list changes this response's hash.
      return new HashCodeBuilder()
         .append(this.certificateEntries)
         .toHashCode();
   }
}
