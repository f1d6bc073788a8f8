/*
 * Marks a successful vserver-peer-transition-destroy call that returns no data, so it has no
 * fields. Every instance equals every other, and hashCode returns the constant value of an empty
 * HashCodeBuilder, which keeps the two methods consistent.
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

@Api("vserver-peer-transition-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_PEER_RELATIONSHIP_IN_USE")
public class VserverPeerTransitionDestroyResponse implements APIResponse<VserverPeerTransitionDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return obj instanceof VserverPeerTransitionDestroyResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
