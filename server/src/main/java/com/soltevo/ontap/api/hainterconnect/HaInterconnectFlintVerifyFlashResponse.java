/*
 * Response type for the ha-interconnect-flint-verify-flash API. It declares no fields, so it
 * carries no output values, and its annotations repeat those of the request.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ha-interconnect-flint-verify-flash")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLINT_FAIL", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectFlintVerifyFlashResponse implements APIResponse<HaInterconnectFlintVerifyFlashRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields, any two instances are equal, and hashCode returns HashCodeBuilder's
    // untouched seed, 17, for every instance, which keeps the two methods consistent.
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        return obj instanceof HaInterconnectFlintVerifyFlashResponse;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
