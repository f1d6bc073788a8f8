/*
 * Response to the security-trace-result-delete call, with no fields. Any two instances compare
 * equal and hash the same.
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

@Api("security-trace-result-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityTraceResultDeleteResponse implements APIResponse<SecurityTraceResultDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    public SecurityTraceResultDeleteResponse() {
        super();
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if(!(obj instanceof SecurityTraceResultDeleteResponse)) return false;
        // There are no fields, so any object of this class counts as equal.
        return true;
    }


    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        // An empty HashCodeBuilder always yields its initial constant, which keeps the hash
        // consistent with equals.
        return hb.toHashCode();
    }
}
