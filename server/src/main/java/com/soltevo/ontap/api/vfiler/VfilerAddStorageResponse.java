/*
 * Field-less result of the vfiler-add-storage call, tied to its request type by generics; any two
 * instances compare equal and hash alike.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-add-storage")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTALLOWED"
})
public class VfilerAddStorageResponse implements APIResponse<VfilerAddStorageRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // With no state to compare, the type check alone decides equality, and null fails it.
        return (obj instanceof VfilerAddStorageResponse);
    }

    @Override 
    public int hashCode() {
        // Always 17, the empty builder's seed, so all instances share it.
        return new HashCodeBuilder().toHashCode();
    }
}
