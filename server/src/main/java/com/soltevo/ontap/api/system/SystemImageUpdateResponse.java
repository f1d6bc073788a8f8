/*
 * Represents the empty reply to system-image-update, paired with SystemImageUpdateRequest, and has
 * no fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-image-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageUpdateResponse implements APIResponse<SystemImageUpdateRequest>, Serializable {
   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      // With no state to compare, any two SystemImageUpdateResponse instances are equal.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SystemImageUpdateResponse)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // No values are appended, so toHashCode returns the builder's initial value, 17, for every
      // instance. This matches equals treating all instances as equal.
      HashCodeBuilder hcb = new HashCodeBuilder();
      return hcb.toHashCode();
   }
}
