/*
 * Represents the result of storage-port-reset-device, which carries no data; it pairs with
 * StoragePortResetDeviceRequest through its generic parameter and repeats that request's error
 * list.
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

@Api("storage-port-reset-device")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEPORTDEVINVALID","ESTORAGEPORTDEVOPFAILED","ESTORAGEPORTINVALID","ESTORAGEPORTOPNOTALLOWED"})
public class StoragePortResetDeviceResponse implements APIResponse<StoragePortResetDeviceRequest>,Serializable
{
   private static final long serialVersionUID = 1L;
   
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      // Type is the only test, so every instance equals every other, in line with the fixed hash.
      return obj instanceof StoragePortResetDeviceResponse;
   }
   
   @Override
   public int hashCode()
   {
      // Always 17, the default seed of HashCodeBuilder with nothing appended.
      return new HashCodeBuilder().toHashCode();
   }
}
