package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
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
public class FileSetSpaceReservationInfoRequest implements APIRequest<FileSetSpaceReservationInfoResponse>,
        Serializable {
    private static final long serialVersionUID = 1L;
    
    private String fillEnabled;

    private Boolean overwriteEnabled;

    private String path;

    // path is the only required input; the two flags are optional and are left null when not set.
    public FileSetSpaceReservationInfoRequest() {
    }

    /**
     * 
     * 
     * When enabling space reservation for the file specified in
     * 'path', set this field to TRUE if the file is to be filled
     * with zeroes or FALSE otherwise. When disabling space
     * reservation, this field should not be set.
     * 
     * 
     */
    @Input("is-fill-enabled")
    @Type("string")
    @Optional
    public void setFillEnabled(String fillEnabled) {
        // Typed as a string, unlike the Boolean overwrite flag, so the value is sent as whatever
        // text is given with no boolean check. Per the field doc, leave it null when disabling
        // reservation.
        this.fillEnabled = fillEnabled;
    }
    
    public String getFillEnabled() {
        return fillEnabled;
    }
    
    public FileSetSpaceReservationInfoRequest withFillEnabled(String fillEnabled) {
        this.fillEnabled = fillEnabled;
        return this;
    }
    
    /**
     * 
     * 
     * TRUE if a client is allowed to overwrite blocks with
     * existing data; FALSE, otherwise. This flag applies only to
     * the creation of a file. When enabling space reservation for
     * a file, do not set this field.
     * 
     * 
     */
    @Input("is-overwrite-enabled")
    @Type("boolean")
    @Optional
    public void setOverwriteEnabled(Boolean overwriteEnabled) {
        // Per the field doc, leave this null when enabling reservation; it only applies when the
        // file is created.
        this.overwriteEnabled = overwriteEnabled;
    }
    
    public Boolean isOverwriteEnabled() {
        return overwriteEnabled;
    }
    
    public FileSetSpaceReservationInfoRequest withOverwriteEnabled(Boolean overwriteEnabled) {
        this.overwriteEnabled = overwriteEnabled;
        return this;
    }
    
    /**
     * 
     * 
     * The Path in the storage system's namespace of the file for
     * which space reservation is to be set.
     * 
     * 
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        // Required input, not checked here; a null path is kept and sent as is.
        this.path = path;
    }
    
    public String getPath() {
        return path;
    }
    
    public FileSetSpaceReservationInfoRequest withPath(String path) {
        this.path = path;
        return this;
    }
    
    // Equality covers both flags and the path, with null matching null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileSetSpaceReservationInfoRequest)) {
            return false;
        }
        FileSetSpaceReservationInfoRequest rhs = ((FileSetSpaceReservationInfoRequest) obj);
        return new EqualsBuilder().append(fillEnabled, rhs.fillEnabled).append(overwriteEnabled, rhs.overwriteEnabled)
               .append(path, rhs.path).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(fillEnabled).append(overwriteEnabled).append(path).toHashCode();
    }
    
}
