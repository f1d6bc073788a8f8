/*
 * Stands for the reply of gpo-modify, which has no output fields; it only pairs with
 * GpoModifyRequest and declares the same status and error codes.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("gpo-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class GpoModifyResponse implements APIResponse<GpoModifyRequest>, Serializable {
   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else {
         // With no fields to compare, any two instances are equal.
         return obj instanceof GpoModifyResponse;
      }
   }

   @Override
   public int hashCode() {
      // A builder with nothing appended returns its seed of 17, so every instance hashes alike,
      // which matches equals.
      return (new HashCodeBuilder()).toHashCode();
   }
}
