/*
 * Data-free result of lun-unset-device-id, linked to LunUnsetDeviceIdRequest through APIResponse.
 * With no fields, every instance is equal to every other and all of them hash to the same value.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-unset-device-id")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "E_SAN_NOT_READY", "VDISK_ERROR_NO_SUCH_VDISK"})
public class LunUnsetDeviceIdResponse implements APIResponse<LunUnsetDeviceIdRequest>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   

   public LunUnsetDeviceIdResponse() {}   

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      
      // No state exists to compare, so the type check alone decides equality.
      return (obj instanceof LunUnsetDeviceIdResponse);      
   }

   @Override
   public int hashCode() {
      // The empty builder yields its initial value, 17, for every instance.
      HashCodeBuilder builder = new HashCodeBuilder();

      return builder.toHashCode();
   }
}
