/*
 * Empty response type for nvme-subsystem-delete. With no fields, every instance equals every
 * other, and all instances share one hash code.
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

@Api("nvme-subsystem-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "E_NVMF_SUBSYSTEM_IN_USE"})
public class NvmeSubsystemDeleteResponse implements APIResponse<NvmeSubsystemDeleteRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any instance of this type counts as equal. A null argument
        // fails instanceof and returns false.
        return obj instanceof NvmeSubsystemDeleteResponse;
    }
    @Override
    public int hashCode() {
        // HashCodeBuilder with nothing appended returns its fixed starting seed, so every instance
        // hashes to the same constant.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
