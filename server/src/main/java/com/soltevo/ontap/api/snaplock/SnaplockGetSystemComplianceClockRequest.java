/*
 * Request for snaplock-get-system-compliance-clock that takes no inputs. It is typed to
 * SnaplockGetSystemComplianceClockResponse and declared for the ontap-c and vfiler families.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-system-compliance-clock")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EWORMVOLNOTWORM")
public class SnaplockGetSystemComplianceClockRequest implements APIRequest<SnaplockGetSystemComplianceClockResponse>, Serializable
{
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // With no state, instances differ only by class: any two are equal and share the constant
        // hash an empty HashCodeBuilder returns.
        return obj instanceof SnaplockGetSystemComplianceClockRequest;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        return builder.toHashCode();
    }
}
