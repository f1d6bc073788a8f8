/*
 * Empty result for lun-unset-attribute, paired with LunUnsetAttributeRequest through APIResponse.
 * It has no state, so any two instances of the class compare equal and share one hash.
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

@Api("lun-unset-attribute")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EPERM", "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "E_SAN_NOT_READY"})
public class LunUnsetAttributeResponse implements APIResponse<LunUnsetAttributeRequest>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   

   public LunUnsetAttributeResponse() {}   

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      
      // Any object of this class, or of a subclass, counts as equal, because there is no field to
      // compare.
      return (obj instanceof LunUnsetAttributeResponse);      
   }

   @Override
   public int hashCode() {
      // With nothing appended, toHashCode returns the builder's starting value of 17 for every
      // instance.
      HashCodeBuilder builder = new HashCodeBuilder();

      return builder.toHashCode();
   }
}
