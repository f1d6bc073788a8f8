/*
 * Request for the ssl-cluster-trust-list API. It has no input fields, is tagged with the
 * Storage.Administer privilege and is marked unsupported.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-cluster-trust-list")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
public class SslClusterTrustListRequest implements APIRequest<SslClusterTrustListResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslClusterTrustListRequest)) {
         return false;
      }
      // There are no fields to compare, so every instance of this class, or of a subclass, equals
      // every other.
      return true;
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so every instance hashes to the builder's starting constant, 17.
      return new HashCodeBuilder()
         .toHashCode();
   }
}
