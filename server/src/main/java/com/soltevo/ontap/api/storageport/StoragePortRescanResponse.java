/*
 * Stands for the result of storage-port-rescan, which has no output fields, and links back to
 * StoragePortRescanRequest through its generic parameter.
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

@Api("storage-port-rescan")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEPORTINVALID","ESTORAGEPORTOPFAILED","ESTORAGEPORTOPNOTALLOWED"})
public class StoragePortRescanResponse implements APIResponse<StoragePortRescanRequest>,Serializable
{
   private static final long serialVersionUID = 1L;
   
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      // Type is the only test, so any two instances are equal, matching the constant hash below.
      return obj instanceof StoragePortRescanResponse;
   }
   
   @Override
   public int hashCode()
   {
      // An empty HashCodeBuilder returns its seed, 17, for every instance.
      return new HashCodeBuilder().toHashCode();
   }
}
