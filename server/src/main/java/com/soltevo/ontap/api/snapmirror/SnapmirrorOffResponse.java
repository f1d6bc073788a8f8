/*
 * Result type of snapmirror-off, linked back to SnapmirrorOffRequest by its generic parameter. It
 * carries no values, so every instance equals every other one.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-off")
@Family({
    "ontap-c",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorOffResponse implements APIResponse<SnapmirrorOffRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SnapmirrorOffResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so toHashCode returns the builder's initial 17 for each instance,
        // consistent with equals treating them all alike.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
