/*
 * Empty result of disk-zero-spares, bound to DiskZeroSparesRequest by its generic parameter, with
 * the request's annotations repeated, including its single error code.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * disk-zero-spares (Request/Response)
 * Zeros all non-zeroed spare disks on the filer.
 */
@Api("disk-zero-spares")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskZeroSparesResponse implements APIResponse<DiskZeroSparesRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public DiskZeroSparesResponse() { }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any two instances are equal, since there is no state.
        return (obj instanceof DiskZeroSparesResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the hash is the constant start value 17.
        return new HashCodeBuilder().toHashCode();
    }
}
