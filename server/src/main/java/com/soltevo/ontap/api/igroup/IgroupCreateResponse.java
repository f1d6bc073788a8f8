/*
 * Stands for the result of the "igroup-create" request, carrying the same annotations as
 * IgroupCreateRequest and declaring no fields.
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

@Api("igroup-create")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",  // NOI18N
        "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND", "EVDISK_ERROR_INITGROUP_EXISTS",  // NOI18N
        "EVDISK_ERROR_INITGROUP_INVALID_ATTR_OS_TYPE_VALUE", "EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE",  // NOI18N
        "EVDISK_ERROR_INITGROUP_MISSING_ARGS", "EVDISK_ERROR_PORTSET_NO_SUCH_SET",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupCreateResponse implements APIResponse<IgroupCreateRequest>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // Having no fields, the class treats every instance that passes the instanceof test as equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupCreateResponse)) return false;
        return true;
    }

    // Nothing is appended, so the result is always HashCodeBuilder's starting value 17, consistent
    // with every instance being equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
