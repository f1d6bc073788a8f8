/*
 * Holds the two inputs of volume-get-volume-path, a volume string and the is-style-cifs flag. It
 * is typed as the request answered by VolumeGetVolumePathResponse. Either value may stay null,
 * since nothing here requires them, and equals and hashCode use both fields in the same order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-get-volume-path")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeGetVolumePathRequest implements APIRequest<VolumeGetVolumePathResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // A Boolean wrapper, so it has three states: true, false, and null when never set.
    private Boolean styleCifs;

    private String volume;

    @Input("is-style-cifs")
    @Type("boolean")
    public void setStyleCifs(Boolean styleCifs) {
        this.styleCifs = styleCifs;
    }

    // Named with the is prefix but returns the wrapper. Unboxing a null result into a boolean
    // throws NullPointerException, so callers must check for null first.
    public Boolean isStyleCifs() {
        return styleCifs;
    }

    public VolumeGetVolumePathRequest withStyleCifs(Boolean styleCifs) {
        this.styleCifs = styleCifs;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public VolumeGetVolumePathRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeGetVolumePathRequest))
            return false;
        VolumeGetVolumePathRequest that = (VolumeGetVolumePathRequest) obj;
        // EqualsBuilder compares the flags with equals, so null differs from both true and false.
        return new EqualsBuilder().
                append(styleCifs, that.styleCifs).
                append(volume, that.volume).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.styleCifs).
                append(this.volume).
                toHashCode();
    }
}
