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

/**
 * Returns volume's current character set encoding.
 */
@Api("volume-charmap-get")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class VolumeCharmapGetRequest implements APIRequest<VolumeCharmapGetResponse>, Serializable {
    // This operation lists only the ontap-c and vfiler families, unlike the autosize operations,
    // which also list ontap-vserver.
    private static final long serialVersionUID = 1L;
    private String volume;

    /**
     * Name of the volume whose charmap will be displayed
     * 
     * @param volume Name of the volume whose charmap will be displayed
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        // Volume has no Optional annotation, so it is the one input this request always declares;
        // nothing here rejects null.
        this.volume = volume;
    }

    /**
     * Name of the volume whose charmap will be displayed
     * 
     * @return Name of the volume whose charmap will be displayed
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Name of the volume whose charmap will be displayed
     * 
     * @param volume Name of the volume whose charmap will be displayed
     */
    public VolumeCharmapGetRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Equality and the hash depend only on volume.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof VolumeCharmapGetRequest)) {
            return false;
        }
        VolumeCharmapGetRequest that = (VolumeCharmapGetRequest) obj;
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.volume)
            .toHashCode();
    }
}
