/*
 * Stands for the empty result of removing a namespace from a subsystem map. It holds no fields, so
 * any two instances are interchangeable.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response Value for {@link NvmeSubsystemMapRemoveRequest}.
 *
 *
 * Keys (in addition to all default Response Attributes) returned by {@link NvmeSubsystemMapRemoveRequest} operation:
 * <i>None</i>
 */
@Api("nvme-subsystem-map-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_NS_NOT_MAPPED"})
public class NvmeSubsystemMapRemoveResponse implements APIResponse<NvmeSubsystemMapRemoveRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        // instanceof yields false for null, so equals(null) returns false without a separate null
        // check.
        return obj instanceof NvmeSubsystemMapRemoveResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its fixed starting value, so every instance
        // shares one hash, matching equals treating them all as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
