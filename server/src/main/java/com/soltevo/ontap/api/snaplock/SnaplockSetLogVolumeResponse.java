/*
 * Empty result of the "snaplock-set-log-volume" call, with no fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-set-log-volume")
@Status(StatusEnum.PUBLIC)
@Errno({ "ENOENT", "EONTAPI_EIO" })
public class SnaplockSetLogVolumeResponse implements APIResponse<SnaplockSetLogVolumeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockSetLogVolumeResponse)) {
            return false;
        }
        return true;
    }

    // Nothing is appended, so every instance hashes to 17, HashCodeBuilder's initial value.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
