package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
 * Request for volume-mirror; only volume is required, and the others are optional.
 */
@Api("volume-mirror")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVOLUMEDISKDUP"})
public class VolumeMirrorRequest implements APIRequest<VolumeMirrorResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null leaves force unset, so the documented default of false applies on the server side.
    private Boolean force; // type: boolean

    // A list of disks given for the mirror; repeating a disk matches the listed duplicate-disk
    // error.
    private List<DiskInfo> mirrorDisks; // type: disk-info[]

    // Optional name of a volume whose disks go to this volume.
    private String victimVolume; // type: string

    // The only input without Optional, so it is expected on every call.
    private String volume; // type: string

    @Input("force")
    @Type("boolean")
    @Optional
    /**
     * Force the command even when snap sched - T is not set to 0 0 0.
     * The default value is "false".
     */
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * Force the command even when snap sched - T is not set to 0 0 0.
     * The default value is "false".
     */
    public Boolean isForce() {
        return this.force;
    }

    /**
     * Force the command even when snap sched - T is not set to 0 0 0.
     * The default value is "false".
     */
    public VolumeMirrorRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("mirror-disks")
    @Type("disk-info[]")
    @Optional
    /**
     * The disks used to add mirror in an aggregate.
     */
    public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
    }

    /**
     * The disks used to add mirror in an aggregate.
     */
    public List<DiskInfo> getMirrorDisks() {
        return this.mirrorDisks;
    }

    /**
     * The disks used to add mirror in an aggregate.
     */
    public VolumeMirrorRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
        return this;
    }

    /**
     * The disks used to add mirror in an aggregate.
     */
    public VolumeMirrorRequest withMirrorDisks(DiskInfo... mirrorDisks) {
        this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
        return this;
    }

    @Input("victim-volume")
    @Type("string")
    @Optional
    /**
     * Name of the victim volume whose disks would
     * be given to this volume.
     */
    public void setVictimVolume(String victimVolume) {
        this.victimVolume = victimVolume;
    }

    /**
     * Name of the victim volume whose disks would
     * be given to this volume.
     */
    public String getVictimVolume() {
        return this.victimVolume;
    }

    /**
     * Name of the victim volume whose disks would
     * be given to this volume.
     */
    public VolumeMirrorRequest withVictimVolume(String victimVolume) {
        this.victimVolume = victimVolume;
        return this;
    }

    @Input("volume")
    @Type("string")
    /**
     * Name of the volume.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Name of the volume.
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Name of the volume.
     */
    public VolumeMirrorRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Equality covers all four inputs, and the disk lists are compared in order.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMirrorRequest)) {
            return false;
        }
        VolumeMirrorRequest that = (VolumeMirrorRequest)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.force, that.force);
        eb.append(this.mirrorDisks, that.mirrorDisks);
        eb.append(this.victimVolume, that.victimVolume);
        eb.append(this.volume, that.volume);
        return eb.isEquals();
    }

    // Uses the same four fields as equals, so equal requests hash alike.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.force);
        hb.append(this.mirrorDisks);
        hb.append(this.victimVolume);
        hb.append(this.volume);
        return hb.toHashCode();
    }

}
