/*
 * Input for the volume-mediascrub-list-info call, which carries a single optional volume name.
 * setVolume and the chaining withVolume both write the same field, and equals and hashCode depend
 * on that field alone.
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

@Api("volume-mediascrub-list-info")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeMediascrubListInfoRequest implements APIRequest<VolumeMediascrubListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked optional, so it can stay null when the caller names no volume.
     */
    private String volume; // type: string

    @Input("volume")
    @Type("string")
    @Optional
    /**
     * Return external mediascrub details for this volume.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Return external mediascrub details for this volume.
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Return external mediascrub details for this volume.
     */
    public VolumeMediascrubListInfoRequest withVolume(String volume) {
        // Returns this so the call can be chained straight after construction.
        this.volume = volume;
        return this;
    }

    /**
     * Equality reduces to comparing the volume names; two requests that leave the name unset are
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMediascrubListInfoRequest)) {
            return false;
        }
        VolumeMediascrubListInfoRequest that = (VolumeMediascrubListInfoRequest)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.volume, that.volume);
        return eb.isEquals();
    }

    /**
     * Built from the same single field as equals, which keeps the two consistent.
     */
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.volume);
        return hb.toHashCode();
    }

}
