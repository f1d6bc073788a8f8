/*
 * Holds the input of the volume-get-supported-guarantees call, a single volume string. It is typed
 * as the request whose answer is VolumeGetSupportedGuaranteesResponse. It carries the same Api
 * name, families, status and error codes as that response class, and equality and hashing rest on
 * the volume value alone.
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

@Api("volume-get-supported-guarantees")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED", "EVOLUMEDOESNOTEXIST"})
public class VolumeGetSupportedGuaranteesRequest implements APIRequest<VolumeGetSupportedGuaranteesResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;

    private String volume;

    // Keeps any string, including empty or null, without checking it.
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    // Returns this, so a request can be built in one expression, such as new
    // VolumeGetSupportedGuaranteesRequest().withVolume("vol1").
    public VolumeGetSupportedGuaranteesRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // A null argument fails this test and yields false.
        if (!(obj instanceof VolumeGetSupportedGuaranteesRequest))
            return false;
        VolumeGetSupportedGuaranteesRequest that = (VolumeGetSupportedGuaranteesRequest) obj;
        return new EqualsBuilder().
                append(volume, that.volume).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.volume).
                toHashCode();
    }
}
