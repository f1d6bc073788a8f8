/*
 * Represents the empty result of storage-port-reset, tied to StoragePortResetRequest by its
 * generic parameter and sharing its error list.
 */
package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-port-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEPORTINVALID","ESTORAGEPORTOPFAILED","ESTORAGEPORTOPNOTALLOWED"})
public class StoragePortResetResponse implements APIResponse<StoragePortResetRequest>,Serializable
{
   private static final long serialVersionUID = 1L;
   
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      // Type alone decides equality, so all instances are interchangeable.
      return obj instanceof StoragePortResetResponse;
   }
   
   @Override
   public int hashCode()
   {
      // Returns 17 for every instance, the seed of an empty HashCodeBuilder.
      return new HashCodeBuilder().toHashCode();
   }
}
