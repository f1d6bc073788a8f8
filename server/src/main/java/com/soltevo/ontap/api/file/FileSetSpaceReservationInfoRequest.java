/*
 * Carries the inputs of 'file-set-space-reservation-info': the path of a space-reserved file plus
 * two optional flags for fill and overwrite. Each value can be set with a setter or with a
 * chaining with-method that returns the same request, and read back through a getter. The setter
 * annotations give each value its element name and type and mark the two flags as optional. equals
 * and hashCode cover all three fields in the same order, so requests with the same path and flag
 * settings are treated as the same key.
 */
package com.soltevo.ontap.api.file;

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
* API Request object for 'file-set-space-reservation-info'.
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
public class FileSetSpaceReservationInfoRequest implements APIRequest<FileSetSpaceReservationInfoResponse>, Serializable { 

    private static final long serialVersionUID = 1L;

    // Boxed so that an unset optional flag stays null, which is a different state from false.
    private Boolean fillEnabled;
    // Same null-means-unset rule as fillEnabled.
    private Boolean overwriteEnabled;
    // Carries no @Optional mark, unlike the two flags; it is null until set.
    private String path;


    /**
    * [Optional] Specifies whether fill is enabled and is used only to 
    * fix the
    * space reservation on the file.
    *
    */
    @Input("is-fill-enabled")
    @Type("boolean")
    @Optional
    public void setFillEnabled(Boolean b) { 
        this.fillEnabled = b;
    }
    // Returns null when the flag was never set; assigning the result straight to a boolean would
    // throw NullPointerException on unboxing.
    public Boolean isFillEnabled() {
        return this.fillEnabled;
    }
    // Chaining form, e.g. new
    // FileSetSpaceReservationInfoRequest().withPath("f").withFillEnabled(true) leaves
    // overwriteEnabled null.
    public FileSetSpaceReservationInfoRequest withFillEnabled(Boolean b) { 
        this.fillEnabled = b;    
        return this;
    }


    /**
    * [Optional] Specifies whether overwrite is enabled
    * and is used only to fix the space reservation on the file.
    *
    */
    @Input("is-overwrite-enabled")
    @Type("boolean")
    @Optional
    public void setOverwriteEnabled(Boolean b) { 
        this.overwriteEnabled = b;
    }
    public Boolean isOverwriteEnabled() {
        return this.overwriteEnabled;
    }
    public FileSetSpaceReservationInfoRequest withOverwriteEnabled(Boolean b) { 
        this.overwriteEnabled = b;    
        return this;
    }


    /**
    * Specifies the path to the space-reserved file for which
    * you wish to set the space reservation information.
    *
    */
    @Input("path")
    @Type("string")
    public void setPath(String s) { 
        this.path = s;
    }
    public String getPath() {
        return this.path;
    }
    public FileSetSpaceReservationInfoRequest withPath(String s) { 
        this.path = s;    
        return this;
    }


    /**
    * Syntactic sugar.
    */
    public FileSetSpaceReservationInfoRequest() { }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof FileSetSpaceReservationInfoRequest))
            return false;

        FileSetSpaceReservationInfoRequest rhs = (FileSetSpaceReservationInfoRequest)obj;

        // Null flags match only null flags, so a request with fill unset is not equal to one with
        // fill set to false.
        return new EqualsBuilder()
            .append(this.fillEnabled, rhs.fillEnabled)
            .append(this.overwriteEnabled, rhs.overwriteEnabled)
            .append(this.path, rhs.path)
            .isEquals();
    }

    @Override
    public int hashCode() { 
        // Appends the same three fields as equals; keep the two lists in step when adding a field.
        return new HashCodeBuilder()
            .append(this.fillEnabled)
            .append(this.overwriteEnabled)
            .append(this.path)
            .toHashCode();
    }
}
