/*
 * Empty result for lun-write-raw, linked to LunWriteRawRequest through APIResponse. All instances
 * are equal and share a single hash.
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

@Api("lun-write-raw")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFLI_LUN_IN_IMPORT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunWriteRawResponse implements APIResponse<LunWriteRawRequest>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   

   public LunWriteRawResponse() {}   

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      
      // The type check is the only test, because the class holds no fields.
      return (obj instanceof LunWriteRawResponse);      
   }

   @Override
   public int hashCode() {
      // Nothing is appended, so every instance hashes to 17.
      HashCodeBuilder builder = new HashCodeBuilder();

      return builder.toHashCode();
   }
}
