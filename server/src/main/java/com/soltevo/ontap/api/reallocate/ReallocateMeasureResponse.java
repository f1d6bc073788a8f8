/*
 * Models the reallocate-measure reply, which holds no output values, so one instance is as good as
 * another.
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

@Api("reallocate-measure")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EREALLOCATE_BADPATH", "EREALLOCATE_BADVOL", "EREALLOCATE_EXISTS", "EREALLOCATE_NOMEM", "EREALLOCATE_OFF", "EREALLOCATE_READONLY"})
public class ReallocateMeasureResponse implements APIResponse<ReallocateMeasureRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Equal to any other instance of this class and to nothing else, including null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ReallocateMeasureResponse;
    }

    // Always 17, the builder seed, since nothing is appended; this matches equals treating all
    // instances alike.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
