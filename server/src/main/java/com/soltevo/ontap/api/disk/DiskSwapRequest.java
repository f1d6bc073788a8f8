/*
 * Models the disk-swap call, which takes no inputs, so the request carries only its annotations.
 * Its family list, unlike the sanown calls, leaves out ontap-cluster.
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

@Api("disk-swap")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EINTERNALERROR", "EOPNOTSUPPORTED"})
public class DiskSwapRequest implements APIRequest<DiskSwapResponse>,
        Serializable {

    private static final long serialVersionUID = 1L;






    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, equality reduces to a type check, so all instances are equal and null is
        // not.
        return obj instanceof DiskSwapRequest;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended yields the same value for every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
