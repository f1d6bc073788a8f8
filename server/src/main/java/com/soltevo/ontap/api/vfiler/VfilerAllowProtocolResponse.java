/*
 * Carries no data for the vfiler-allow-protocol call; the generic parameter names its request
 * type, and equality reduces to a type test.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-allow-protocol")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTALLOWED"
})
public class VfilerAllowProtocolResponse implements APIResponse<VfilerAllowProtocolRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Any instance of this type, including a subclass instance, counts as equal; null does
        // not.
        return (obj instanceof VfilerAllowProtocolResponse);
    }

    @Override 
    public int hashCode() {
        // Constant 17 from the empty builder, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
