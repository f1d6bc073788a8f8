/*
 * Empty reply for the remove-allowed-addresses call: it carries no output fields and only ties the
 * API name to its request type, so all instances are interchangeable.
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

@Api(value = "service-processor-ssh-remove-allowed-addresses")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ServiceProcessorSshRemoveAllowedAddressesResponse implements APIResponse<ServiceProcessorSshRemoveAllowedAddressesRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        // With no state to compare, any instance of this class or a subclass counts as equal, and
        // null fails instanceof.
        return obj instanceof ServiceProcessorSshRemoveAllowedAddressesResponse;
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same starting value, matching
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
