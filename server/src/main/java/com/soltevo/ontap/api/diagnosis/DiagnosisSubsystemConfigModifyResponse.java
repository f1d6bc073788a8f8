/*
 * Empty reply type for diagnosis-subsystem-config-modify, linked to its request through
 * APIResponse; it carries no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("diagnosis-subsystem-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiagnosisSubsystemConfigModifyResponse
    implements APIResponse<DiagnosisSubsystemConfigModifyRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        
        if (!(obj instanceof DiagnosisSubsystemConfigModifyResponse))
            return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Nothing is appended, so every instance hashes to the builder's starting value 17,
        // matching equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
