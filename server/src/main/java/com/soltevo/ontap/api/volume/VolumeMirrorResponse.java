package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for volume-mirror; the only output lists unusable disks.
 */
@Api("volume-mirror")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDISKDUP"})
public class VolumeMirrorResponse implements APIResponse<VolumeMirrorRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Optional output; null means the element was absent, while an empty list means none were
    // reported.
    private List<DiskInfo> badDisks; // type: disk-info[]

    @Output("bad-disks")
    @Type("disk-info[]")
    @Optional
    /**
     * The disks that can not be used because they are in broken
     * or fenced status.
     */
    public void setBadDisks(List<DiskInfo> badDisks) {
        this.badDisks = badDisks;
    }

    /**
     * The disks that can not be used because they are in broken
     * or fenced status.
     */
    public List<DiskInfo> getBadDisks() {
        return this.badDisks;
    }

    /**
     * The disks that can not be used because they are in broken
     * or fenced status.
     */
    public VolumeMirrorResponse withBadDisks(List<DiskInfo> badDisks) {
        this.badDisks = badDisks;
        return this;
    }

    /**
     * The disks that can not be used because they are in broken
     * or fenced status.
     */
    public VolumeMirrorResponse withBadDisks(DiskInfo... badDisks) {
        this.badDisks = new ArrayList<DiskInfo>(Arrays.asList(badDisks));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMirrorResponse)) {
            return false;
        }
        VolumeMirrorResponse that = (VolumeMirrorResponse)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Order-sensitive comparison, so the same bad disks in a different order are not equal.
        eb.append(this.badDisks, that.badDisks);
        return eb.isEquals();
    }

    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.badDisks);
        return hb.toHashCode();
    }

}
