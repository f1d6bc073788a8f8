package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request arguments for nvme-subsystem-map-remove, this API is used to remove a namespace from a subsystem map.
 *
 * Return Errno Codes for {@link NvmeSubsystemMapRemoveRequest}: <br>
 * 1.) EVDISK_SNAPSHOT_PATH_DISALLOWED<br>
 * 2.) E_NVMF_NS_NOT_MAPPED
 *
 * Returns {@link NvmeSubsystemMapRemoveResponse}
 */
@Api("nvme-subsystem-map-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_NS_NOT_MAPPED"})
public class NvmeSubsystemMapRemoveRequest implements APIRequest<NvmeSubsystemMapRemoveResponse>, Serializable {
    // Bump this if the serialized field set changes, or old serialized requests will not
    // deserialize correctly.
    private static final long serialVersionUID = 1L;

    private String path;

    /**
     * Set path<br><pre>
     * Path of the namespace to remove from the specified subsystem.</pre>
     */
    @Input("path")
    @Type("lun-path")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public NvmeSubsystemMapRemoveRequest withPath(String path) {
        this.path = path;
        return this;
    }


    private String subsystem;

    /**
     * Set subsystem<br><pre>
     * Name of the subsystem from which to remove the namespace.</pre>
     */
    @Input("subsystem")
    @Type("string")
    @Range(min = "1", max = "64")
    public void setSubsystem(String subsystem) {
        // The 1 to 64 length range is annotation metadata; nothing here enforces it.
        this.subsystem = subsystem;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public NvmeSubsystemMapRemoveRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NvmeSubsystemMapRemoveRequest)) return false;
        NvmeSubsystemMapRemoveRequest that = (NvmeSubsystemMapRemoveRequest) obj;
        // Path and subsystem together define equality and the hash; keep both methods in step when
        // adding fields.
        return new EqualsBuilder().append(this.path, that.path).append(this.subsystem, that.subsystem).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(path).append(subsystem).toHashCode();
    }
}
