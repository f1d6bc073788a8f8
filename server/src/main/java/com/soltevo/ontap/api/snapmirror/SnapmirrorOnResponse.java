/*
 * Result type of snapmirror-on, bound to SnapmirrorOnRequest by its generic parameter. It has no
 * fields, so equality depends only on the runtime type.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-on")
@Family({
    "ontap-c",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorOnResponse implements APIResponse<SnapmirrorOnRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SnapmirrorOnResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder's initial 17 is returned for every instance, as
        // equals requires.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
