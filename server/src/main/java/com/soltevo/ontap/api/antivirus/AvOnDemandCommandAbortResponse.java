/*
 * Field-less reply to the abort call, linked to AvOnDemandCommandAbortRequest and carrying the
 * same API name, family and error codes. Its only behaviour is value equality.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Abort an on-demand task.
 */
@Api("av-on-demand-command-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AvOnDemandCommandAbortResponse implements APIResponse<AvOnDemandCommandAbortRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Every non-null instance of this class equals every other, because no fields can differ.
        return obj instanceof AvOnDemandCommandAbortResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder yields its fixed initial value, so all instances hash alike.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
