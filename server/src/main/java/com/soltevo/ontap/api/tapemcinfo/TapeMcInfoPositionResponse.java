/*
 * Serves as the empty reply of tape-mc-info-position, typed back to TapeMcInfoPositionRequest and
 * sharing its @Api name, family, status and errno list.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("tape-mc-info-position")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoPositionResponse implements APIResponse<TapeMcInfoPositionRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoPositionResponse)) {
            return false;
        }
        // Any two instances are equal, since the class holds no fields to tell them apart.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's start value 17 for every instance, because no field is appended.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
