/*
 * Represents the empty reply of vserver-peer-transition-modify. It holds no fields, so any two
 * instances are equal.
 */
package com.soltevo.ontap.api.vserverpeertransition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-peer-transition-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_LIF_NOT_FOUND", "E_LIF_NOT_OWNED_BY_VSERVER"})
public class VserverPeerTransitionModifyResponse implements APIResponse<VserverPeerTransitionModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class or a subclass counts as equal, which is why hashCode must
        // return a constant.
        return obj instanceof VserverPeerTransitionModifyResponse;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its initial value, 17, for every
        // instance.
        HashCodeBuilder hc = new HashCodeBuilder();
        return hc.toHashCode();
    }

}
