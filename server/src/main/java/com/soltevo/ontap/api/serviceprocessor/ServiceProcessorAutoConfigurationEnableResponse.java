/*
 * Result type for the "service-processor-auto-configuration-enable" call. It declares no outputs,
 * so all instances are equal and share one hash code.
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

@Api("service-processor-auto-configuration-enable")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorAutoConfigurationEnableResponse implements APIResponse<ServiceProcessorAutoConfigurationEnableRequest>,Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorAutoConfigurationEnableResponse)) {
            return false;
        }
        // With no fields, passing the instanceof check alone makes two objects equal.
        return true;
    }
    
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives a constant, which agrees with the always-true equals.
        return new HashCodeBuilder().toHashCode();
    }
}
