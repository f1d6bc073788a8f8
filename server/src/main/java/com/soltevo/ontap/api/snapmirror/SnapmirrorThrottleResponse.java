/*
 * The empty response to "snapmirror-throttle", paired with SnapmirrorThrottleRequest. With no
 * fields, any two instances are equal and share one hash.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-throttle")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPMIRRORERR")
public class SnapmirrorThrottleResponse implements APIResponse<SnapmirrorThrottleRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorThrottleResponse))
            return false;

        // There are no fields to compare, so passing the type test means equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance returns the builder's starting value, 17.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
