/*
 * Represents the field-less reply to volume-resume. Its annotations match the request's, and any
 * two instances are interchangeable.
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

@Api("volume-resume")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class VolumeResumeResponse implements APIResponse<VolumeResumeRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) {
            return true;
        }
        // Any VolumeResumeResponse, or subclass instance, equals any other, since there is no
        // state to compare.
        return ( obj instanceof VolumeResumeResponse );
    }
    @Override
    public int hashCode() {
        // Returns the builder's constant initial value of 17 for every instance, which keeps the
        // hash consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
