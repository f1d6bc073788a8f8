/*
 * Request for snaplock-get-log-volume that takes no inputs and is typed to return
 * SnaplockGetLogVolumeResponse. Unlike the compliance-clock requests, it carries no @Family
 * annotation.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-log-volume")
@Status(StatusEnum.PUBLIC)
@Errno({"ENOENT", "EONTAPI_EIO"})
public class SnaplockGetLogVolumeRequest implements APIRequest<SnaplockGetLogVolumeResponse>, Serializable
{
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Any two instances are equal and hash alike, since there is no state to compare; null
        // returns false here.
        return obj instanceof SnaplockGetLogVolumeRequest;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        return builder.toHashCode();
    }
}
