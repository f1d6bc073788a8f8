/*
 * Represents the empty reply to a subsystem modify call. It has no fields, so every instance
 * equals every other and all share one hash code.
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
 * Response Value for {@link NvmeSubsystemModifyRequest}.
 *
 *
 * Keys (in addition to all default Response Attributes) returned by {@link NvmeSubsystemModifyRequest} operation:
 * <i>None</i>
 */
@Api("nvme-subsystem-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class NvmeSubsystemModifyResponse implements APIResponse<NvmeSubsystemModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        // Any instance of this class, subclasses included, counts as equal, and null fails the
        // instanceof test.
        return obj instanceof NvmeSubsystemModifyResponse;
    }

    @Override
    public int hashCode() {
        // The empty builder yields the same starting value every time, keeping hashCode consistent
        // with the all-equal equals.
        return new HashCodeBuilder().toHashCode();
    }
}
