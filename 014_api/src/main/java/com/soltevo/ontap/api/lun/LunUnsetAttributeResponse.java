/*
 * Stands for the result of lun-unset-attribute and carries no fields, so any two instances are
 * equal and share one hash code.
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
@Family( {"ontap-c", "ontap-vserver", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno( {"EINVALIDINPUTERROR", "EONTAPI_EPERM", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY"}) 
public class LunUnsetAttributeResponse implements APIResponse<LunUnsetAttributeRequest>, Serializable {
    private static final long serialVersionUID = 1L;
            
    @Override
    public boolean equals(Object obj) { 
     if (obj == this) { 
      return true; 
     } 
     // There is no state to compare, so any other LunUnsetAttributeResponse is equal. A null
     // argument fails the instanceof test and gives false.
     return obj instanceof LunUnsetAttributeResponse;

    } 
 
 
    @Override 
    public int hashCode() 
    { 
     // Nothing is appended, so HashCodeBuilder returns its starting value, 17, for every instance.
     // This matches equals treating all instances as equal.
     return new HashCodeBuilder() 
     .toHashCode();

    } 
}
