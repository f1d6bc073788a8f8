/*
 * Stands for the result of the "igroup-destroy" request and holds no data beyond its annotations.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("igroup-destroy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST", "EVDISK_ERROR_NO_SUCH_INITGROUP",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupDestroyResponse implements APIResponse<IgroupDestroyRequest>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // With no fields, every instance that passes the instanceof test is equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupDestroyResponse)) return false;
        return true;
    }

    // Always 17, HashCodeBuilder's start value, since nothing is appended; this agrees with
    // equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
