/*
 * The result of cifs-security-modify has no fields, so any two instances are interchangeable.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies an SMB security configuration.
 */
@Api("cifs-security-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsSecurityModifyResponse implements APIResponse<CifsSecurityModifyRequest>,Serializable {
    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        return (obj instanceof CifsSecurityModifyResponse);
    }

    // With nothing appended, HashCodeBuilder returns its initial value, 17, so every instance
    // shares one hash. This matches equals, which accepts any instance of this class.
    @Override public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
