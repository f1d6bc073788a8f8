/*
 * Response for ssl-ldap-trust-remove with no output fields. It carries the same unsupported status
 * and error name as its request.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-ldap-trust-remove")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslLdapTrustRemoveResponse implements APIResponse<SslLdapTrustRemoveRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslLdapTrustRemoveResponse)) {
         return false;
      }
      // There are no fields, so every instance of this class equals every other.
      return true;
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so the hash is always 17, which is consistent with equals.
      return new HashCodeBuilder()
         .toHashCode();
   }
}
