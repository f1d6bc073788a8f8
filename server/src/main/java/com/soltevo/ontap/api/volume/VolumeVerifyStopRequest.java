/*
 * Input for the volume-verify-stop call, carrying only an optional volume name bound from the wire
 * element "volume". The setter holds the binding; the with-method sets the same field and returns
 * this. Equality and hash code use that field alone, so two stop requests for the same volume are
 * interchangeable as map keys.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-verify-stop")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifyStopRequest implements APIRequest<VolumeVerifyStopResponse>, Serializable
{
    /**
     * If specified, verification will be stopped on any plexes
     * within this volume.  If the volume was not specified,
     * verification will be stopped on all plexes.
     *
     */
    private String volume;
    // Optional, so the request may go out with volume null, which the field's comment gives a
    // meaning of its own.
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return volume; }
    public VolumeVerifyStopRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVerifyStopRequest)) { return false; }
        VolumeVerifyStopRequest that = (VolumeVerifyStopRequest) obj;
        return new EqualsBuilder().
            append(this.volume, that.volume).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals, which keeps hashing consistent with it.
        return new HashCodeBuilder().
            append(volume).
            toHashCode();
    }
}
