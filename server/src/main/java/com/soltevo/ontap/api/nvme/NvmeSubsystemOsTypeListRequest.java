package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request arguments for nvme-subsystem-os-type-list, this API is used to return the supported OS types for NVMe
 * subsystems.
 *
 * Return Errno Codes for {@link NvmeSubsystemOsTypeListRequest}: <br>
 * 1.) EINTERNALERROR
 *
 * Returns {@link NvmeSubsystemOsTypeListResponse}
 */
@Api("nvme-subsystem-os-type-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemOsTypeListRequest implements APIRequest<NvmeSubsystemOsTypeListResponse>, Serializable {
    /**
     * Bump this if the request ever gains serialized fields.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        // The request carries no arguments, so any two instances are equal and share one constant
        // hash.
        return obj instanceof NvmeSubsystemOsTypeListRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
