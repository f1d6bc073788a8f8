/*
 * Stands for the reply of disk-sanown-reassign, which has no output fields; its annotations only
 * name the call, its families and its error codes, and it pairs with DiskSanownReassignRequest.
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

@Api("disk-sanown-reassign")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKFAILED", "EINTERNALERROR"})
public class DiskSanownReassignResponse implements APIResponse<DiskSanownReassignRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;






    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any two instances are equal; instanceof is also false for
        // null and for other types.
        return obj instanceof DiskSanownReassignResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder gives every instance the same hash code, which matches equals treating
        // all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
