/*
 * A field-free reply to aggr-verify-suspend, paired with AggrVerifySuspendRequest through its
 * generic parameter and carrying the same API annotations.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-verify-suspend")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrVerifySuspendResponse implements APIResponse<AggrVerifySuspendRequest>, Serializable {

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields to compare, every instance equals every other instance.
        return obj instanceof AggrVerifySuspendResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed 17 for every instance, which matches equals
        // treating all instances as the same.
        return new HashCodeBuilder().toHashCode();
    }

    private static final long serialVersionUID = 1L;

}
