/*
 * Response type for the snapmirror-set-schedule call that declares no output fields, so all of its
 * instances are interchangeable.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-set-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorSetScheduleResponse implements APIResponse<SnapmirrorSetScheduleRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Any instance of this type counts as equal, since there is no state that could differ.
        return obj instanceof SnapmirrorSetScheduleResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder yields the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
    
}
