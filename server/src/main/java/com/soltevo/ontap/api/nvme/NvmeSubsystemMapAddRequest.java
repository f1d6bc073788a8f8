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
 * Request arguments for nvme-subsystem-map-add, this API is used to add a namespace to a specified subsystem.
 *
 * Return Errno Codes for {@link NvmeSubsystemMapAddRequest}: <br>
 * 1.) EVDISK_SNAPSHOT_PATH_DISALLOWED<br>
 * 2.) E_NVMF_LIF_REQUIRED<br>
 * 3.) E_NVMF_NS_IN_USE<br>
 * 4.) E_NVMF_SUBSYSTEM_MAP_LIMIT
 *
 * Returns {@link NvmeSubsystemMapAddResponse}
 */
@Api("nvme-subsystem-map-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_LIF_REQUIRED", "E_NVMF_NS_IN_USE", "E_NVMF_SUBSYSTEM_MAP_LIMIT"})
public class NvmeSubsystemMapAddRequest implements APIRequest<NvmeSubsystemMapAddResponse>, Serializable {
    // Bump this if the serialized field set changes, or instances serialized under the old layout
    // will fail or misread on deserialization.
    private static final long serialVersionUID = 1L;

    private String path;

    /**
     * Set path<br><pre>
     * Path of the namespace to map to the specified subsystem.</pre>
     */
    @Input("path")
    @Type("lun-path")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    // Fluent twin of setPath; it sets the same field but carries no @Input annotation, so any
    // annotation-driven mapping reads the setter, not this.
    public NvmeSubsystemMapAddRequest withPath(String path) {
        this.path = path;
        return this;
    }


    private String subsystem;

    /**
     * Set subsystem<br><pre>
     * Name of the subsystem to which to map the namespace.</pre>
     */
    @Input("subsystem")
    @Type("string")
    @Range(min = "1", max = "64")
    public void setSubsystem(String subsystem) {
        // The @Range of 1 to 64 is declared metadata only; this setter stores null, empty or
        // longer names unchanged.
        this.subsystem = subsystem;
    }

    public String getSubsystem() {
        return subsystem;
    }

    public NvmeSubsystemMapAddRequest withSubsystem(String subsystem) {
        this.subsystem = subsystem;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NvmeSubsystemMapAddRequest)) return false;
        NvmeSubsystemMapAddRequest that = (NvmeSubsystemMapAddRequest) obj;
        // Equality and hashCode both cover exactly path and subsystem; adding a field means adding
        // it to both or hashed collections will misbehave.
        return new EqualsBuilder().append(this.path, that.path).append(this.subsystem, that.subsystem).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(path).append(subsystem).toHashCode();
    }
}
