/*
 * Input object for the volume-size-async call, paired by type with VolumeSizeAsyncResponse. It
 * carries the volume name and an optional new size, set through annotated setters or chaining
 * with-methods, and it compares and hashes on both fields.
 */
package com.soltevo.ontap.api.volume;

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
 * Resizes the volume asynchronously.
 */
@Api("volume-size-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_ENOSPC","EVOLUMEBUSY","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED","E_OLV_CONSTITUENT_SIZE_TOO_BIG","E_OLV_CONSTITUENT_SIZE_TOO_SMALL","E_OLV_FG_DOESNT_EXIST","E_OLV_FG_INTERNAL_STATE_UPDATE_FAILURE","E_OLV_FG_SHRINK_UNSUPPORTED"})
public class VolumeSizeAsyncRequest implements APIRequest<VolumeSizeAsyncResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Held as a string rather than a number because its setter declares type "string"; nothing
    // here parses or checks its format.
    private String newSize;
    // Unlike newSize, this field's setter carries no @Optional mark.
    private String volumeName;

    /** New value for the size of the volume.
    */
    @Input("new-size")
    @Type("string")
    @Optional
    public void setNewSize(String newSize) {
        this.newSize = newSize;
    }
    public String getNewSize() {
        return newSize;
    }
    // Sets the field on this object and returns it, so the two with-methods can be chained on one
    // request.
    public VolumeSizeAsyncRequest withNewSize(String newSize) {
        this.newSize = newSize;
        return this;
    }

    /** Specifies the volume which will be resized
    */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    public String getVolumeName() {
        return volumeName;
    }
    public VolumeSizeAsyncRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeSizeAsyncRequest))
            return false;

        VolumeSizeAsyncRequest that = (VolumeSizeAsyncRequest) obj;

        // Compares both fields. Because null equals only null, a request that leaves newSize unset
        // differs from one that sets it.
        final EqualsBuilder equal = new EqualsBuilder();
        equal.append(this.newSize, that.newSize);
        equal.append(this.volumeName, that.volumeName);
        return equal.isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same two fields as equals, in the same order. With newSize null and
        // volumeName "v" (hashCode 118), the null step gives 17*37=629 and the name step gives
        // 629*37+118=23391.
        final HashCodeBuilder result = new HashCodeBuilder();
        result.append(this.newSize);
        result.append(this.volumeName);
        return result.toHashCode();
    }
}
