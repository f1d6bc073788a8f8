/*
 * Input for the volume-verify-list-info call, which takes only an optional volume name. The setter
 * binds the wire element "volume", and the with-method sets the same field for chaining. Equality
 * and hash code follow that one field.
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

@Api("volume-verify-list-info")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifyListInfoRequest implements APIRequest<VolumeVerifyListInfoResponse>, Serializable
{
    /**
     * If specified, will return the verification status of plexes
     * within this particular volume.
     *
     */
    private String volume;
    // Marked optional, so the request may be sent with this left null.
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return volume; }
    public VolumeVerifyListInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVerifyListInfoRequest)) { return false; }
        VolumeVerifyListInfoRequest that = (VolumeVerifyListInfoRequest) obj;
        // Two requests that both leave volume unset compare equal, since the builder treats two
        // nulls as equal.
        return new EqualsBuilder().
            append(this.volume, that.volume).
            isEquals();
    }

    @Override
    public int hashCode() {
        // The hash follows the same single field, keeping it consistent with equals.
        return new HashCodeBuilder().
            append(volume).
            toHashCode();
    }
}
