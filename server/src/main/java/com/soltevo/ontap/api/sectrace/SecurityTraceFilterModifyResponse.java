/*
 * Response to the security-trace-filter-modify call, with no fields. Any two instances are equal
 * and share one hash code.
 */
package com.soltevo.ontap.api.sectrace;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-trace-filter-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityTraceFilterModifyResponse implements APIResponse<SecurityTraceFilterModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    public SecurityTraceFilterModifyResponse() {
        super();
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceFilterModifyResponse)) return false;
        // With no state to compare, every instance of this class equals every other.
        return true;
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        // Nothing is appended, so the builder returns its fixed starting value for every instance.
        // This matches equals.
        return hb.toHashCode();
    }
}
