/*
 * Request for disk-unswap, which takes no inputs; the class carries the call's annotations and
 * pairs with DiskUnswapResponse, and its family list leaves out ontap-cluster.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class DiskUnswapRequest implements APIRequest<DiskUnswapResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    public DiskUnswapRequest() { }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Having no fields, any instance of this class or a subclass is equal to any other.
        return (obj instanceof DiskUnswapRequest);
    }

    @Override
    public int hashCode() {
        // Always 17, the builder's start value, since nothing is appended.
        return new HashCodeBuilder().toHashCode();
    }
}
