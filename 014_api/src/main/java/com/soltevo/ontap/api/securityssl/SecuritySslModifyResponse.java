/*
 * Response to security-ssl-modify that has no output fields; it only ties the call to its request
 * through APIResponse and can be serialized.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-ssl-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecuritySslModifyResponse implements APIResponse<SecuritySslModifyRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // With no fields, any two instances are equal, so only null and objects of other types fail.
      return obj instanceof SecuritySslModifyResponse;
   }

   @Override
   public int hashCode() {
      // An empty builder returns its fixed starting value, so every instance shares one hash,
      // which is consistent with equals.
      return new HashCodeBuilder()
         .toHashCode();
   }

}
