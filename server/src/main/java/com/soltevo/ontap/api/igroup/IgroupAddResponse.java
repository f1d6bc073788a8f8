/*
 * Stands for the result of the "igroup-add" request and carries the same name, family, status and
 * errno annotations as IgroupAddRequest; it declares no fields, so an instance carries nothing
 * beyond its type.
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

@Api("igroup-add")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_HAS_NODE", "EVDISK_ERROR_INITGROUP_TOO_MANY_NODENAMES",  // NOI18N
        "EVDISK_ERROR_LUN_MAPPING_CONFLICT", "EVDISK_ERROR_NOT_VALID_FC_WWN",  // NOI18N
        "EVDISK_ERROR_NOT_VALID_ISCSI_NAME", "EVDISK_ERROR_NO_SUCH_INITGROUP",  // NOI18N
        "EVDISK_ERROR_PARTNER_HAS_DIFFERENT_OS_TYPE", "EVDISK_ERROR_PARTNER_HAS_LUN",  // NOI18N
        "EVDISK_ERROR_PARTNER_NOT_REACHABLE", "EVDISK_ERROR_VIRTUAL_LUN_MAPPING_CONFLICT",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupAddResponse implements APIResponse<IgroupAddRequest>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // With no state to compare, the instanceof test alone decides, so any two IgroupAddResponse
    // instances are equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupAddResponse)) return false;
        return true;
    }

    // Nothing is appended, so HashCodeBuilder returns its starting value 17 for every instance,
    // which matches equals holding for all of them.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
