/*
 * Result type for lun-unmap that carries no data. It has no fields, is linked back to
 * LunUnmapRequest through APIResponse, and treats any two instances of this class as equal.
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

@Api("lun-unmap")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_LUN_BOUND_TO_FLI_ERROR", "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_EXPORT", "EVDISK_ERROR_NO_SUCH_INITGROUP", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEOFFLINE", "E_SAN_NOT_READY"})
public class LunUnmapResponse implements APIResponse<LunUnmapRequest>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   

   public LunUnmapResponse() {}   

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      
      return (obj instanceof LunUnmapResponse);      
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so the builder returns its starting value and every instance hashes
      // to 17. This agrees with equals, which accepts any instance of the class.
      HashCodeBuilder builder = new HashCodeBuilder();

      return builder.toHashCode();
   }
}
