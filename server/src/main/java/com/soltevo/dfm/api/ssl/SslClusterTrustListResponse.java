/*
 * Response for ssl-cluster-trust-list, holding a list of CertificateEntry objects exposed as the
 * certificate-entries output. The list can be set from an existing list, which is stored as given,
 * or from varargs, which are copied into a new ArrayList. Equality and hashing follow the list's
 * contents.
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

@Api("ssl-cluster-trust-list")
@Status(StatusEnum.UNSUPPORTED)
public class SslClusterTrustListResponse implements APIResponse<SslClusterTrustListRequest>, Serializable {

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
    * Keeps the caller's list reference, so later changes made through that list also show in this
    * response.
    */
   public SslClusterTrustListResponse withCertificateEntries(List<CertificateEntry> certificateEntries) {
      this.certificateEntries = certificateEntries;
      return this;
   }

   /**
    * Arrays.asList gives a fixed-size view over the array, and wrapping it in a new ArrayList lets
    * callers add or remove entries. Calling this with no arguments stores an empty list, not null.
    */
   public SslClusterTrustListResponse withCertificateEntries(CertificateEntry... certificateEntries) {
      this.certificateEntries = new ArrayList<CertificateEntry>(Arrays.asList(certificateEntries));
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslClusterTrustListResponse)) {
         return false;
      }
      SslClusterTrustListResponse that = (SslClusterTrustListResponse) obj;
      // List equality is order-sensitive, so the same entries in a different order make two
      // responses unequal.
      return new EqualsBuilder()
         .append(this.certificateEntries, that.certificateEntries)
         .isEquals();
   }

   @Override
   public int hashCode() {
      // Uses the list's own hashCode, so the hash changes if the list is modified after the
      // response is put in a hash-based collection.
      return new HashCodeBuilder()
         .append(this.certificateEntries)
         .toHashCode();
   }
}
