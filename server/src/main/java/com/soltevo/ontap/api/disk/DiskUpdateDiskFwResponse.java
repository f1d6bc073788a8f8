/*
 * Empty result of disk-update-disk-fw, tied to DiskUpdateDiskFwRequest through its generic
 * parameter and carrying the same API, family and error-code annotations as the request.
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
 * disk-update-disk-fw (Request/Response)
 * This API is used to initiate firmware update on specified disks.
 */
@Api("disk-update-disk-fw")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class DiskUpdateDiskFwResponse implements APIResponse<DiskUpdateDiskFwRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public DiskUpdateDiskFwResponse() { }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // No fields exist to compare, so the type check alone decides, and subclasses pass it too.
        return (obj instanceof DiskUpdateDiskFwResponse);
    }

    @Override
    public int hashCode() {
        // Returns 17 for every instance, keeping hashCode in line with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
