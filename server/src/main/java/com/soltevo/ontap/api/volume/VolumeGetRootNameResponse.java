/*
 * Carries the single output of the volume-get-root-name call, a volume string, set through
 * setVolume or the chaining withVolume and read through getVolume. Its type parameter links it to
 * VolumeGetRootNameRequest, and equals and hashCode depend only on that one value.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-get-root-name")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeGetRootNameResponse implements APIResponse<VolumeGetRootNameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; two responses whose volume is null compare equal.
    private String volume;

    // Marked with Output rather than Element, and, unlike the typedef classes, without an Optional
    // marker.
    @Output("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public VolumeGetRootNameResponse withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeGetRootNameResponse))
            return false;
        VolumeGetRootNameResponse that = (VolumeGetRootNameResponse) obj;
        return new EqualsBuilder().
                append(volume, that.volume).
                isEquals();
    }

    // Built from the same single field as equals, so equal responses hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.volume).
                toHashCode();
    }
}
