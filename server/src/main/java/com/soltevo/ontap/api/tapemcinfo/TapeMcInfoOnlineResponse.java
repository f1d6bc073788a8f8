/*
 * Serves as the empty reply of tape-mc-info-online: it has no fields and is typed back to
 * TapeMcInfoOnlineRequest under the same @Api name, family, status and error codes.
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

@Api("tape-mc-info-online")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoOnlineResponse implements APIResponse<TapeMcInfoOnlineRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoOnlineResponse)) {
            return false;
        }
        // With no state to compare, every instance of this class equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so HashCodeBuilder returns its start value 17 for every instance,
        // which agrees with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
