/*
 * Response to storage-transition-pre-commit-end, tied to StorageTransitionPreCommitEndRequest by
 * its type parameter and holding no output values. Any two instances compare equal and share one
 * hash code.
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

@Api("storage-transition-pre-commit-end")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR",
   "EINVALIDINPUTERROR",
   "E_CFT_SESSION_UUID_NOT_AVAILABLE"
})
public class StorageTransitionPreCommitEndResponse implements APIResponse<StorageTransitionPreCommitEndRequest>, Serializable {


   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPreCommitEndResponse)) {
         return false;
      }
      // With no state, passing the type check is enough for equality.
      return true;
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so the hash is the builder's fixed starting value, matching equals.
      return new HashCodeBuilder()
         .toHashCode();
   }

}
