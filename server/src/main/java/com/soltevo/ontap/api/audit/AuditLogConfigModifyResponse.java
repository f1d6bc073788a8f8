/*
 * Models the empty response to the audit log configuration change, paired through APIResponse with
 * AuditLogConfigModifyRequest; it declares no output fields.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies global audit log configuration related to management activity in the
 * cluster.
 */
@Api(value = "audit-log-config-modify")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AuditLogConfigModifyResponse implements APIResponse<AuditLogConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuditLogConfigModifyResponse))
            return false;
        // With no fields to compare, every instance of this class equals every other instance.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same constant for every instance, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
