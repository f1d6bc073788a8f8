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
 * This API is used as the default xml for setting the global priority
 * configuration values except the policy related priority levels.
 * 
 */
@Api("priority-set")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class PrioritySetResponse implements APIResponse<PrioritySetRequest>, Serializable
{
    // Bumping this breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        // The class has no fields, so every instance equals every other.
        return (obj == this) || (obj instanceof PrioritySetResponse);
    }
    
    @Override
    public int hashCode() {
        // A constant hash, consistent with the equals above.
        return new HashCodeBuilder().toHashCode();
    }
}
