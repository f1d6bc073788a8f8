/*
 * Empty result for the audit-modify call, tied to AuditModifyRequest through its generic
 * parameter; it has no fields, so equals treats any two instances of this type as equal, and
 * hashCode gives them all one value.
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

/*
 * Use this API to modify the audit configuration of the cluster.
 */
@Api("audit-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AuditModifyResponse implements APIResponse<AuditModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuditModifyResponse)) {
            return false;
        }

        // With no fields to compare, passing the type check is enough, which keeps equals
        // consistent with the constant hash code below.
        return true;
    }

    public int hashCode() {
        // Nothing is appended, so the builder returns its initial value for every instance.
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
