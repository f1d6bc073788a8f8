/*
 * Stands for the result of the "igroup-bind-portset" request, with the same annotations as its
 * request class and no fields of its own.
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

@Api("igroup-bind-portset")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_ALREADY_BOUND", "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",  // NOI18N
        "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND", "EVDISK_ERROR_NO_SUCH_INITGROUP",  // NOI18N
        "EVDISK_ERROR_PORTSET_NO_SUCH_SET", "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupBindPortsetResponse implements APIResponse<IgroupBindPortsetRequest>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // Since there are no fields, passing the instanceof test is enough for equality, so all
    // instances are equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupBindPortsetResponse)) return false;
        return true;
    }

    // With no fields appended, every instance hashes to HashCodeBuilder's starting value 17, in
    // line with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
