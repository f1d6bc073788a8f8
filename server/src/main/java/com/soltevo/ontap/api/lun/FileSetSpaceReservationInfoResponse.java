package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 file-set-space-reservation-info
 
Set space reservation information for a file.

Note:fill-enabled and over-write-enabled
are internal to the Data ONTAP and cannot be
changed. They should not be set by the ZAPI
callers.
 
 */

@Api("file-set-space-reservation-info")
@Status(StatusEnum.PUBLIC)
@Errno( { "EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EISVDISK", "EONTAPI_ENOSPC",
        "EONTAPI_EROFS", "ESETSPCRESERROR" })
@Family( { "ontap-c", "vfiler" })
public class FileSetSpaceReservationInfoResponse implements APIResponse<FileSetSpaceReservationInfoRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;
    

    // This response carries no output fields; a successful call is shown only by the absence of an
    // error.
    public FileSetSpaceReservationInfoResponse() {
    }
    
    // With no fields, any two instances of this class are equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileSetSpaceReservationInfoResponse)) {
            return false;
        }
        return true;
    }

    // An empty HashCodeBuilder gives the same constant for every instance, which matches equals
    // treating all instances as equal.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
    
}
