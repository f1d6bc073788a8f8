/*
 * Represents the lun-write-raw result, which holds no data, so instances differ only by identity.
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
@Family( {"ontap-c", "ontap-vserver", "vfiler"}) 
@Status(StatusEnum.UNSUPPORTED) 
@Errno( {"EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"}) 
public class LunWriteRawResponse implements APIResponse<LunWriteRawRequest>, Serializable {
    private static final long serialVersionUID = 1L;
            
    @Override
    public boolean equals(Object obj) { 
     if (obj == this) { 
      return true; 
     } 
     // With no fields, every LunWriteRawResponse counts as equal to every other, and null gives
     // false.
     return obj instanceof LunWriteRawResponse;

    } 
 
 
    @Override 
    public int hashCode() 
    { 
     // No appended values, so the result is the builder's initial 17 for all instances.
     return new HashCodeBuilder() 
     .toHashCode();

    } 
}
