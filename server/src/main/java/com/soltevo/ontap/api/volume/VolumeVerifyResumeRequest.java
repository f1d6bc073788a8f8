/*
 * Input for the volume-verify-resume call with one optional value, the volume name, bound from the
 * wire element "volume". The setter carries the binding, and the with-method sets the same field
 * and returns this for chaining. Equality and hash code follow that field alone.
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

@Api("volume-verify-resume")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifyResumeRequest implements APIRequest<VolumeVerifyResumeResponse>, Serializable
{
    /**
     * If specified, verification will be resumed for plexes
     * within this volume if verification was previously
     * suspended. If the volume was not specified, verification
     * will be resumed for all plexes.
     *
     */
    private String volume;
    // Optional, so null is a valid value here and carries a meaning of its own, as the field's
    // comment says, rather than being an error.
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return volume; }
    public VolumeVerifyResumeRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVerifyResumeRequest)) { return false; }
        VolumeVerifyResumeRequest that = (VolumeVerifyResumeRequest) obj;
        // The comparison is null-safe: two requests with no volume are equal, while one with a
        // volume and one without are not.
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
