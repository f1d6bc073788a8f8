/*
 * Holds the two boolean outputs of a file-get-space-reservation-info call, set through annotated
 * setters or chained with-methods and read back through is-style getters. Both are boxed, so
 * either stays null until set, and equals and hashCode treat the pair null-safely.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-get-space-reservation-info")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class FileGetSpaceReservationInfoResponse implements APIResponse<FileGetSpaceReservationInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // A null here means the value was never set, which is distinct from FALSE.
    private Boolean fillEnabled;
    private Boolean overwriteEnabled;

    //Pojo properties
    @Output("is-fill-enabled")
    @Type("boolean")
    
    public void setFillEnabled(Boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
    }

    // Returns Boolean, not boolean: using it directly in a condition unboxes it and throws
    // NullPointerException when fillEnabled was never set.
    public Boolean isFillEnabled() {
        return this.fillEnabled;
    }
    // Returns this so calls chain, e.g. new
    // FileGetSpaceReservationInfoResponse().withFillEnabled(true).withOverwriteEnabled(false).
    public FileGetSpaceReservationInfoResponse withFillEnabled(Boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
        return this;
    }

    @Output("is-overwrite-enabled")
    @Type("boolean")
    
    public void setOverwriteEnabled(Boolean overwriteEnabled) {
        this.overwriteEnabled = overwriteEnabled;
    }

    // Same unboxing rule as isFillEnabled: check for null before using the result as a plain
    // boolean.
    public Boolean isOverwriteEnabled() {
        return this.overwriteEnabled;
    }
    public FileGetSpaceReservationInfoResponse withOverwriteEnabled(Boolean overwriteEnabled) {
        this.overwriteEnabled = overwriteEnabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileGetSpaceReservationInfoResponse)) {
            return false;
        }
        FileGetSpaceReservationInfoResponse that = (FileGetSpaceReservationInfoResponse) obj;
        // A response with both fields null equals another with both null, but not one holding
        // FALSE, since EqualsBuilder counts null as distinct from any value.
        return new EqualsBuilder().append(this.fillEnabled, that.fillEnabled)
                                  .append(this.overwriteEnabled, that.overwriteEnabled)
                                              .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(fillEnabled)
                                    .append(overwriteEnabled)
                                    .toHashCode();
    }
}
