/*
 * Input for the volume-vbncheck call, which the annotations mark unsupported: a list of vbns and
 * the name of the volume to check. Setters carry the wire names and types the framework binds,
 * while the with-methods set the same fields and return this for chaining. Equality and hash code
 * cover both fields in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-vbncheck")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "ELOWMEMORY", "ENOTSTARTED", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE"})
public class VolumeVbncheckRequest implements APIRequest<VolumeVbncheckResponse>, Serializable
{
    /**
     * List of vbns.
     *
     */
    private List<Long> vbns;
    // Binds the wire element "vbns", typed as an array of vbn, to this list; the list is stored as
    // given, not copied.
    @Input("vbns")
    @Type("vbn[]")
    public void setVbns(List<Long> vbns) { this.vbns = vbns; }
    public List<Long> getVbns() { return vbns; }
    public VolumeVbncheckRequest withVbns(List<Long> vbns) {
        this.vbns = vbns;
        return this;
    }
    public VolumeVbncheckRequest withVbns(Long... vbns) {
        // The varargs form wraps the arguments in a fresh ArrayList, so the stored list can grow
        // later; called with no arguments, it stores an empty list rather than null.
        this.vbns = new ArrayList<>(Arrays.asList(vbns));
        return this;
    }

    /**
     * The name of the volume
     *
     */
    private String volume;
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return volume; }
    public VolumeVbncheckRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVbncheckRequest)) { return false; }
        VolumeVbncheckRequest that = (VolumeVbncheckRequest) obj;
        return new EqualsBuilder().
            append(this.vbns, that.vbns).
            append(this.volume, that.volume).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(vbns).
            append(volume).
            toHashCode();
    }
}
