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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response side of volume-list-info, carrying one entry per volume selected by the request.
 */
@Api("volume-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMISSINGVSERVERARGUMENT", "ENODENOTFOUND", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND"})
public class VolumeListInfoResponse implements APIResponse<VolumeListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // The list passed in is stored as given, so later changes by the caller show through this
    // response.
    private List<VolumeInfo> volumes; // type: volume-info[]

    @Output("volumes")
    @Type("volume-info[]")
    /**
     * Volume list info containing information about each of the selected volumes.
     */
    public void setVolumes(List<VolumeInfo> volumes) {
        this.volumes = volumes;
    }

    /**
     * Volume list info containing information about each of the selected volumes.
     */
    public List<VolumeInfo> getVolumes() {
        return this.volumes;
    }

    /**
     * Volume list info containing information about each of the selected volumes.
     */
    public VolumeListInfoResponse withVolumes(List<VolumeInfo> volumes) {
        this.volumes = volumes;
        return this;
    }

    /**
     * Volume list info containing information about each of the selected volumes.
     */
    public VolumeListInfoResponse withVolumes(VolumeInfo... volumes) {
        this.volumes = new ArrayList<VolumeInfo>(Arrays.asList(volumes));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoResponse)) {
            return false;
        }
        VolumeListInfoResponse that = (VolumeListInfoResponse)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // List equality is element by element and order-sensitive, so the same volumes in a
        // different order are not equal.
        eb.append(this.volumes, that.volumes);
        return eb.isEquals();
    }

    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.volumes);
        return hb.toHashCode();
    }

}
