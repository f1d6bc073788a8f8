package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates an initiator group and sets the binding, OS type, and type of the
 * initiator group to the values provided. Once created, binding, OS type, or
 * type cannot be modified. System-level initiator groups cannot be created
 * using this call.
 */
@Api("igroup-create")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUTERROR",
        "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",
        "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND",
        "EVDISK_ERROR_INITGROUP_EXISTS",
        "EVDISK_ERROR_INITGROUP_INVALID_ATTR_OS_TYPE_VALUE",
        "EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE",
        "EVDISK_ERROR_INITGROUP_MISSING_ARGS",
        "EVDISK_ERROR_PORTSET_NO_SUCH_SET" })
public class IgroupCreateResponse implements APIResponse<IgroupCreateRequest>,
    Serializable
{
    // Fieldless response; any two instances are equal.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IgroupCreateResponse))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Constant hash, as required because equals treats every instance of this type as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
