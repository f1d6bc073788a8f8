/*
 * Models the reallocate-delete-schedule reply, which holds no output values, so any one instance
 * is as good as another.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("reallocate-delete-schedule")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EREALLOCATE_BADPATH", "EREALLOCATE_BADVOL", "EREALLOCATE_NOMEM", "EREALLOCATE_NOSCAN", "EREALLOCATE_OFF"})
public class ReallocateDeleteScheduleResponse implements APIResponse<ReallocateDeleteScheduleRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state to compare, every instance equals every other; null and other types fail the
    // instanceof test.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ReallocateDeleteScheduleResponse;
    }

    // Nothing is appended, so every instance hashes to the builder seed 17, in line with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
