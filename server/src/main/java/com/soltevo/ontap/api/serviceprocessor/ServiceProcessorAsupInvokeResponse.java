/*
 * Result type for the "service-processor-asup-invoke" call. It holds no output fields, so any two
 * instances are equal and share the same hash code.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("service-processor-asup-invoke")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAsupInvokeResponse implements APIResponse<ServiceProcessorAsupInvokeRequest>,Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAsupInvokeResponse)) {
            return false;
        }
        // No state is compared: passing the instanceof check is enough for equality.
        return true;
    }
    
    @Override
    public int hashCode() {
        // The constant from an empty HashCodeBuilder keeps hashCode consistent with the
        // always-true equals above.
        return new HashCodeBuilder().toHashCode();
    }
}
