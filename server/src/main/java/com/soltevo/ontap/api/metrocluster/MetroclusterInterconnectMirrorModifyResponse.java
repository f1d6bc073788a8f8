/*
 * Stands for the empty result of the metrocluster-interconnect-mirror-modify call; it has no
 * fields, so it carries nothing beyond its type and the call annotations.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-interconnect-mirror-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectMirrorModifyResponse implements APIResponse<MetroclusterInterconnectMirrorModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    // With no state to compare, any two instances of this class are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorModifyResponse) )
            return false;
        return true;
    }
    // An empty HashCodeBuilder yields its starting value, so every instance shares one hash, which
    // is consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
