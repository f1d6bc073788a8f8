/*
 * Empty reply to qos-policy-group-delete: it carries no outputs, so any two instances are equal
 * and share one hash code.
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

@Api("qos-policy-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class QosPolicyGroupDeleteResponse implements APIResponse<QosPolicyGroupDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupDeleteResponse)) {
            return false;
        }
        // With no fields to compare, every instance of this type matches every other.
        return true;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // An empty HashCodeBuilder returns its initial seed 17, so every instance hashes to 17.
        return hcb.toHashCode();
    }
}
