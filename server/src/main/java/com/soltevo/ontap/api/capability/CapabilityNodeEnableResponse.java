/*
 * Stands for the empty answer of the capability-node-enable call. It holds no fields, so all
 * instances are alike.
 */
package com.soltevo.ontap.api.capability;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * CapabilityNodeEnableResponse
 * 
 * Response of the capability-node-enable API; it carries no elements.
 */
@Api("capability-node-enable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityNodeEnableResponse implements APIResponse<CapabilityNodeEnableRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    // Returns true for any instance of this class, since there are no fields to compare.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof CapabilityNodeEnableResponse;
    }

    // Returns HashCodeBuilder's start value 17 for every instance, which keeps equal objects on
    // equal hashes.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }    
}
