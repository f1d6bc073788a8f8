/*
 * Represents the reply to volume-pause, which has no fields. Its class annotations repeat the
 * request's API name, family, status and error codes.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-pause")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class VolumePauseResponse implements APIResponse<VolumePauseRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) {
            return true;
        }
        // Having no state, every VolumePauseResponse equals every other one, including subclass
        // instances.
        return ( obj instanceof VolumePauseResponse );
    }
    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its fixed initial value of 17, so all instances share
        // one hash, which matches equals.
        return new HashCodeBuilder().toHashCode();
    }
}
