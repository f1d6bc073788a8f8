/*
 * Request for ssl-ldap-trust-list with no input fields. It is tagged with the System.Administer
 * privilege and an unsupported status.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssl-ldap-trust-list")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
public class SslLdapTrustListRequest implements APIRequest<SslLdapTrustListResponse>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof SslLdapTrustListRequest)) {
         return false;
      }
      // With nothing to compare, any two instances of this class are equal.
      return true;
   }

   @Override
   public int hashCode() {
      // No values are appended, so the hash is the constant 17 for every instance.
      return new HashCodeBuilder()
         .toHashCode();
   }
}
