/*
 * Stands for the empty answer of the capability-node-disable call. With no fields, any two
 * instances are equal.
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
 * CapabilityNodeDisableResponse
 * 
 * Response of the capability-node-disable API; it carries no elements.
 */
@Api("capability-node-disable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CapabilityNodeDisableResponse implements APIResponse<CapabilityNodeDisableRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    // Any instance of this class counts as equal to any other, since there is no state to tell
    // them apart.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof CapabilityNodeDisableResponse;
    }

    // An empty HashCodeBuilder yields its start value 17, the same for every instance, so hashing
    // agrees with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }    
}
