/*
 * Empty result of the "snaplock-log-archive" call: it has no fields, so it only stands for the
 * call having completed.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-log-archive")
@Status(StatusEnum.PUBLIC)
@Errno({ "EFILENOTFOUND", "EINTERNALERROR", "ENOENT", "EONTAPI_EWORMNOCLOCK", "EONTAPI_EWORMVOLNOTWORM", "EVOLUMEOFFLINE" })
public class SnaplockLogArchiveResponse implements APIResponse<SnaplockLogArchiveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Any two instances are equal because there is no state to compare; only null and other types
    // fail.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLogArchiveResponse)) {
            return false;
        }
        return true;
    }

    // With nothing appended, HashCodeBuilder returns its initial value, 17, for every instance,
    // matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
