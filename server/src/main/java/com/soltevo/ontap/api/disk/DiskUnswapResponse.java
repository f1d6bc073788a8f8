/*
 * Empty result of disk-unswap, bound to DiskUnswapRequest through its generic parameter and
 * carrying the same annotations, including the family list without ontap-cluster.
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
 * disk-unswap (Request/Response)
 * unswaps a disk.
 */
@Api("disk-unswap")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOTSTARTED", "EOPNOTSUPPORTED"})
public class DiskUnswapResponse implements APIResponse<DiskUnswapRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public DiskUnswapResponse() { }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Every instance is equal to every other, which is consistent with the constant hash
        // below.
        return (obj instanceof DiskUnswapResponse);
    }

    @Override
    public int hashCode() {
        // No values are appended, so the result is the fixed start value 17.
        return new HashCodeBuilder().toHashCode();
    }
}
