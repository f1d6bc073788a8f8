/*
 * Represents the snapdiff-rpc-server-destroy call, which carries no inputs and is typed to
 * SnapdiffRpcServerDestroyResponse through APIRequest.
 */
package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapdiff-rpc-server-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffRpcServerDestroyRequest implements APIRequest<SnapdiffRpcServerDestroyResponse>, Serializable {
   
   
   private static final long serialVersionUID = 1L;
   
   // With no fields to compare, any two instances are equal, while null fails the instanceof test
   // and returns false.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true;
      return obj instanceof SnapdiffRpcServerDestroyRequest;
   }
   
   // HashCodeBuilder with nothing appended returns its starting value 17, so every instance hashes
   // to 17, consistent with equals.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .toHashCode();
   }
}
