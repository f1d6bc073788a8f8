/*
 * Response type for the ha-interconnect-flint-verify-image API. It declares no fields, so it
 * carries no output values, and its annotations repeat those of the matching request.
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

@Api("ha-interconnect-flint-verify-image")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLINT_FAIL", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectFlintVerifyImageResponse implements APIResponse<HaInterconnectFlintVerifyImageRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Any two instances are equal because there is no state to compare. hashCode returns the bare
    // HashCodeBuilder seed of 17 for every instance, which matches that rule.
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        return obj instanceof HaInterconnectFlintVerifyImageResponse;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
