/*
 * Empty result type for the "service-processor-auto-configuration-disable" call. With no output
 * fields, every instance is equal to every other and all return the same hash code.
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

@Api("service-processor-auto-configuration-disable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAutoConfigurationDisableResponse implements APIResponse<ServiceProcessorAutoConfigurationDisableRequest>,Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAutoConfigurationDisableResponse)) {
            return false;
        }
        // Nothing to compare beyond the type check, so any instance of this class is equal.
        return true;
    }
    
    @Override
    public int hashCode() {
        // The fixed value from an empty HashCodeBuilder matches equals, which treats all instances
        // as the same.
        return new HashCodeBuilder().toHashCode();
    }
}
