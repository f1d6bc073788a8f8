/*
 * Represents the reply to 'file-set-space-reservation-info', which returns no output elements, and
 * serves as the APIResponse paired with the request class. Having no state, all instances compare
 * equal and share one hash code.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* API Response object for 'file-set-space-reservation-info'.
*
*/
@Api("file-set-space-reservation-info")
@Family({ "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND",
         "EINTERNALERROR",
         "EINVALIDINPUTERROR",
         "EONTAPI_EISVDISK",
         "EONTAPI_ENOSPC",
         "EONTAPI_EROFS",
         "ESETSPCRESERROR",
         "EVOLUMEBUSY",
         "EVOLUMEDOESNOTEXIST",
         "EVSERVER_OP_NOT_ALLOWED" })
public class FileSetSpaceReservationInfoResponse implements APIResponse<FileSetSpaceReservationInfoRequest>, Serializable { 

    private static final long serialVersionUID = 1L; 


    /**
    * Syntactic sugar.
    */
    public FileSetSpaceReservationInfoResponse() { }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        // Equality reduces to the type check, since there are no fields to compare.
        if (!(obj instanceof FileSetSpaceReservationInfoResponse))
            return false;

        return true;
    }

    @Override
    public int hashCode() { 
        // The same constant for every instance, as required when all instances are equal.
        return new HashCodeBuilder().toHashCode();
    }
}
