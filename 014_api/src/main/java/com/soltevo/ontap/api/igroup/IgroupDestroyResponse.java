/*
 * Stands for the empty result of an igroup-destroy call; it has no fields, so every instance
 * equals every other.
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

/**
* This API destroys an existing igroup.
*/
@Api("igroup-destroy")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST","EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupDestroyResponse implements APIResponse<IgroupDestroyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupDestroyResponse)) return false;
        // With no fields to compare, passing the type check is enough for two objects to be equal.
        return true;
    }
    @Override
    public int hashCode()
    {
        // A HashCodeBuilder with nothing appended returns its start value, 17, which fits the rule
        // that all instances are equal.
        return new HashCodeBuilder().toHashCode();
    }
}
