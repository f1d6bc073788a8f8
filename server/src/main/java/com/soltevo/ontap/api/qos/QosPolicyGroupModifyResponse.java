/*
 * Stands for the reply to qos-policy-group-modify and holds no fields, so any two instances are
 * interchangeable.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * QosPolicyGroupModifyResponse
 * 
 * 
 * QoS Policy Group API definitions
 */
@Api("qos-policy-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EOBJECTNOTFOUND")
public class QosPolicyGroupModifyResponse implements APIResponse<QosPolicyGroupModifyRequest>, Serializable {
 private static final long serialVersionUID = 1L;

 
@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    // With no state to compare, every instance of this class, or of a subclass, equals any other,
    // while null or another type yields false.
    return obj instanceof QosPolicyGroupModifyResponse;
}

@Override
public int hashCode() {
    // An empty HashCodeBuilder yields the same constant on every call, which keeps hashing in line
    // with equals treating all instances alike.
    return new HashCodeBuilder().toHashCode();
}
}
