/*
 * Response for ssl-cluster-trust-remove with no output fields, so its only content is its type. It
 * carries the same unsupported status and error name as its request.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-cluster-trust-remove")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslClusterTrustRemoveResponse implements APIResponse<SslClusterTrustRemoveRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslClusterTrustRemoveResponse)) {
         return false;
      }
      // With no fields, any two instances of this class are equal.
      return true;
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so hashCode is 17 for every instance, which matches the all-equal
      // equals.
      return new HashCodeBuilder()
         .toHashCode();
   }
}
