/*
 * Empty reply for the priority-set-volume call: it has no fields, so a successful call returns no
 * data.
 */
package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is the default XML related to set the default
 * priority values for a volume.
 * 
 */
@Api("priority-set-volume")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class PrioritySetVolumeResponse implements APIResponse<PrioritySetVolumeRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other, since there is no state.
        return (obj == this) || (obj instanceof PrioritySetVolumeResponse);
    }
    
    @Override
    public int hashCode() {
        // Constant hash from an empty builder, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
