/*
 * Stands for the reply to qos-policy-group-rename, which carries no fields, so every instance is
 * interchangeable with any other.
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
 * QosPolicyGroupRenameResponse
 * 
 * 
 * QoS Policy Group API definitions
 */
@Api("qos-policy-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_QOS_INVALID_PG_NAME", "E_QOS_PG_ALREADY_EXISTS"})
public class QosPolicyGroupRenameResponse implements APIResponse<QosPolicyGroupRenameRequest>, Serializable {
 private static final long serialVersionUID = 1L;

 
@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    // Lacking state to compare, any instance of this class or a subclass counts as equal, and null
    // gives false.
    return obj instanceof QosPolicyGroupRenameResponse;
}

@Override
public int hashCode() {
    // Nothing is appended, so the builder returns one fixed value, consistent with equals matching
    // every instance.
    return new HashCodeBuilder().toHashCode();
}
}
