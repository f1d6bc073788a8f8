/*
 * Empty result of the vfiler-add-ipaddress call, linked to its request by the generic type; it has
 * no fields, so every instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-add-ipaddress")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTALLOWED"
})
public class VfilerAddIpaddressResponse implements APIResponse<VfilerAddIpaddressRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        return (obj instanceof VfilerAddIpaddressResponse);
    }

    @Override 
    public int hashCode() {
        // An empty builder returns its seed, 17, for every instance, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
