/*
 * Request for a snapmirror-on call that carries no inputs, paired with SnapmirrorOnResponse
 * through its generic parameter. Having no state, any two instances compare equal.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class SnapmirrorOnRequest implements APIRequest<SnapmirrorOnResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SnapmirrorOnRequest;
    }

    @Override
    public int hashCode() {
        // An empty builder yields its starting value of 17, so all instances hash the same,
        // matching the type-only equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}
