/*
 * Response to storage-transition-pre-commit-begin, tied to its request by the type parameter and
 * carrying no output fields. Because it has no state, every instance equals every other and all
 * share one hash code.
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

@Api("storage-transition-pre-commit-begin")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
   "EINTERNALERROR",
   "EINVALIDINPUTERROR",
   "E_CFT_ANOTHER_SESSION_EXISTS",
   "E_CFT_EXTRA_NODE_INPUT",
   "E_CFT_INVALID_PARTNER_NODE"
})
public class StorageTransitionPreCommitBeginResponse implements APIResponse<StorageTransitionPreCommitBeginRequest>, Serializable {


   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPreCommitBeginResponse)) {
         return false;
      }
      // No fields to compare, so any object of this type counts as equal.
      return true;
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so this returns the builder's starting value (17 with the default
      // constructor) for every instance.
      return new HashCodeBuilder()
         .toHashCode();
   }

}
