/*
 * Stands for the result of igroup-bind-portset and carries no output fields. It exists as the
 * typed counterpart that IgroupBindPortsetRequest names through APIRequest. Any two instances are
 * equal, and hashCode matches that by hashing nothing.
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
 * Binds an initiator group to a portset.
 */
@Api("igroup-bind-portset")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVDISK_ERROR_INITGROUP_ALREADY_BOUND",
    "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",
    "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND",
    "EVDISK_ERROR_NO_SUCH_INITGROUP",
    "EVDISK_ERROR_PORTSET_NO_SUCH_SET",
    "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED" })
public class IgroupBindPortsetResponse implements APIResponse<IgroupBindPortsetRequest>,Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object obj )
    {
        if ( obj == this )
            return true;
        if ( ! (obj instanceof IgroupBindPortsetResponse) )
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // With nothing appended, HashCodeBuilder returns its default initial value 17 for every
        // instance, which agrees with equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
