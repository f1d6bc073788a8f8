/*
 * Holds the result of the metrocluster-interface-create call, tied to its request type through
 * APIResponse, and carries no output fields.
 */
package com.soltevo.ontap.api.metroclusterinterface;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-interface-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterInterfaceCreateResponse implements APIResponse<MetroclusterInterfaceCreateRequest>, Serializable
{
   private static final long serialVersionUID = 1L;
   
   
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof MetroclusterInterfaceCreateResponse)) {
         return false;
      }
      // With no fields to compare, every instance equals every other; a new field must be compared
      // here.
      return true;
   }
   
   public int hashCode()
   {
      // An empty builder yields one constant hash for all instances, matching equals.
      return new HashCodeBuilder().toHashCode();
   }
   
}
