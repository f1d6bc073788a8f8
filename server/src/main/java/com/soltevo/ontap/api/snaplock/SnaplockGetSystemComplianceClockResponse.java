/*
 * Reply to snaplock-get-system-compliance-clock that holds one ComplianceClockInfo under the
 * system-compliance-clock output. Its setter binds that output, and the with-method sets it and
 * returns this for chaining. Equality and hash both delegate to the held object.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-system-compliance-clock")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EWORMVOLNOTWORM")
public class SnaplockGetSystemComplianceClockResponse implements APIResponse<SnaplockGetSystemComplianceClockRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Stored by reference: the getter hands back the same object, so changes made through it alter
    // this response's equality and hash.
    private ComplianceClockInfo systemComplianceClock = null;

    @Output("system-compliance-clock")
    @Type("compliance-clock-info")
    public void setSystemComplianceClock(ComplianceClockInfo systemComplianceClock) {
        this.systemComplianceClock = systemComplianceClock;
    }

    public ComplianceClockInfo getSystemComplianceClock() {
        return systemComplianceClock;
    }

    // Performs the same assignment as the setter but returns this, so building and filling a
    // response fit in one expression.
    public SnaplockGetSystemComplianceClockResponse withSystemComplianceClock(ComplianceClockInfo systemComplianceClock) {
        this.systemComplianceClock = systemComplianceClock;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof SnaplockGetSystemComplianceClockResponse) )
            return false;

        SnaplockGetSystemComplianceClockResponse other = (SnaplockGetSystemComplianceClockResponse) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // Uses ComplianceClockInfo's own equals; two responses that both hold null compare equal.
        builder.append(systemComplianceClock, other.systemComplianceClock);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(systemComplianceClock);

        return builder.toHashCode();
    }
}
