/*
 * Holds the result of the metrocluster-interface-delete call, tied to its request type through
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

@Api("metrocluster-interface-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class MetroclusterInterfaceDeleteResponse implements APIResponse<MetroclusterInterfaceDeleteRequest>, Serializable
{
   private static final long serialVersionUID = 1L;
   
   
   public boolean equals(Object obj)
   {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof MetroclusterInterfaceDeleteResponse)) {
         return false;
      }
      // Having no fields, any two instances compare equal; a field added later must be appended
      // here too.
      return true;
   }
   
   public int hashCode()
   {
      // An empty builder gives the same constant hash for every instance, consistent with equals.
      return new HashCodeBuilder().toHashCode();
   }
   
}
