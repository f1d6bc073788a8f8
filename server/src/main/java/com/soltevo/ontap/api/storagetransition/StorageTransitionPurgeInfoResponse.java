/*
 * Response to storage-transition-purge-info, tied to StorageTransitionPurgeInfoRequest by its type
 * parameter. It carries no fields, only the call's annotations and equality methods.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-purge-info")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR",
   "EINVALIDINPUTERROR"
})
public class StorageTransitionPurgeInfoResponse implements APIResponse<StorageTransitionPurgeInfoRequest>, Serializable {


   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPurgeInfoResponse)) {
         return false;
      }
      // No state, so every instance of this type is equal to every other.
      return true;
   }

   @Override
   public int hashCode() {
      // Returns the same constant for every instance, which matches equals treating all instances
      // as equal.
      return new HashCodeBuilder()
         .toHashCode();
   }

}
