/*
 * Holds no fields, so every instance is interchangeable: equality depends only on the type, and
 * the hash code is one constant.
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

/**
 * Response of the volume-constituent-trigger-metatype-scan API; it carries no data.
 */
@Api("volume-constituent-trigger-metatype-scan")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VolumeConstituentTriggerMetatypeScanResponse
    implements APIResponse<VolumeConstituentTriggerMetatypeScanRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Methods:

    @Override
    public boolean equals(final Object obj)
    {
        if ( obj == this ) return true;
        // With no state to compare, any instance of this class or a subclass counts as equal; null
        // fails instanceof, so equals(null) is false.
        return obj instanceof VolumeConstituentTriggerMetatypeScanResponse;
    }

    @Override
    public int hashCode()
    {
        // An empty HashCodeBuilder yields the same value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
