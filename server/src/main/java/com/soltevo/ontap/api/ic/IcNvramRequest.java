/*
 * Request for the ic-nvram call, which has no input fields. Only the class matters, so every
 * instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ic-nvram")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class IcNvramRequest implements APIRequest<IcNvramResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // With no state to compare, any IcNvramRequest, including a subclass, counts as equal;
            // null fails the instanceof test.
            return (obj instanceof IcNvramRequest);
        }
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns only its starting value, which matches the all-equal
        // rule in equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
