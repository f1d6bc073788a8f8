package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 file-get-space-reservation-info
 
Get space reservation information for the specified file.
 
 */

@Api("file-get-space-reservation-info")
@Status(StatusEnum.PUBLIC)
@Errno( { "EFILENOTFOUND", "EINTERNALERROR", "EOPNOTSUPPORTED" })
@Family( { "ontap-c", "vfiler" })
public class FileGetSpaceReservationInfoResponse implements APIResponse<FileGetSpaceReservationInfoRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;
    
    private Boolean fillEnabled;

    private Boolean overwriteEnabled;

    // Fields are boxed Booleans, so an element missing from the reply stays null rather than
    // false.
    public FileGetSpaceReservationInfoResponse() {
    }

    /**
     * 
     * 
     * TRUE if space reservation is enabled for the file specified
     * in 'path'; FALSE otherwise. In certain situations, it is not
     * possible to fill a file with zeroes. In that case,
     * regardless of whether space reservation is enabled for the
     * file or not, 'is-fill' will be returned as TRUE.
     * 
     * 
     */
    @Output("is-fill-enabled")
    @Type("boolean")
    public void setFillEnabled(Boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
    }
    
    // May return null; unboxing it into a boolean would throw. The field doc says it can read TRUE
    // even when reservation is off.
    public Boolean isFillEnabled() {
        return fillEnabled;
    }
    
    public FileGetSpaceReservationInfoResponse withFillEnabled(Boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
        return this;
    }
    
    /**
     * 
     * 
     * TRUE if overwriting is enabled for the file specified in
     * 'path'; FALSE otherwise. In typical situations, overwriting
     * a block that already contains data invalidates the checksum
     * for that block and hence renders the data unusable. Using
     * --assume-overwrite allows a file to be overwritten even if a
     * block has pre-existing data. In certain situations, it is
     * not possible to enable overwriting for a file. In that case,
     * 'is-overwrite' will be returned as FALSE.
     * 
     * 
     */
    @Output("is-overwrite-enabled")
    @Type("boolean")
    public void setOverwriteEnabled(Boolean overwriteEnabled) {
        this.overwriteEnabled = overwriteEnabled;
    }
    
    // May return null. The field doc says FALSE can mean overwriting cannot be enabled, not only
    // that it is off.
    public Boolean isOverwriteEnabled() {
        return overwriteEnabled;
    }
    
    public FileGetSpaceReservationInfoResponse withOverwriteEnabled(Boolean overwriteEnabled) {
        this.overwriteEnabled = overwriteEnabled;
        return this;
    }
    
    // Equality covers both flags, with null matching null and null not matching false.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileGetSpaceReservationInfoResponse)) {
            return false;
        }
        FileGetSpaceReservationInfoResponse rhs = ((FileGetSpaceReservationInfoResponse) obj);
        return new EqualsBuilder().append(fillEnabled, rhs.fillEnabled).append(overwriteEnabled, rhs.overwriteEnabled)
               .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(fillEnabled).append(overwriteEnabled).toHashCode();
    }
    
}
