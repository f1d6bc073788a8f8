/*
 * Input for the volume-verify-suspend call, with one optional value: the volume name, bound from
 * the wire element "volume". The setter carries the binding, and the with-method sets the same
 * field for chaining. Equality and hash code both rest on that field.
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

@Api("volume-verify-suspend")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifySuspendRequest implements APIRequest<VolumeVerifySuspendResponse>, Serializable
{
    /**
     * If specified, verification will be suspended for plexes
     * within this volume.  If the volume was not specified,
     * verification will be suspended for all plexes.
     *
     */
    private String volume;
    // Optional, so null is an accepted value here, not a missing argument.
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return volume; }
    // Returns this so a caller can build the request in one expression.
    public VolumeVerifySuspendRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVerifySuspendRequest)) { return false; }
        VolumeVerifySuspendRequest that = (VolumeVerifySuspendRequest) obj;
        // Compares volume null-safely, so two requests that both omit it are equal and hash alike.
        return new EqualsBuilder().
            append(this.volume, that.volume).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(volume).
            toHashCode();
    }
}
