/*
 * Describes the empty result of the av-set-version-info call, paired with AvSetVersionInfoRequest
 * through the APIResponse type parameter; with no fields, every instance equals every other and
 * all of them hash to one value.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *           Sets the current version of scan-engine and 
 *           signature files.  
 *         
 */
@Api("av-set-version-info")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY", "EVERSION_EXISTS", "EVERSION_INVALIDRANGE"})
public class AvSetVersionInfoResponse implements APIResponse<AvSetVersionInfoRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof AvSetVersionInfoResponse))
            return false;

        // There is no state to compare, so any instance of this type, including one of a subclass,
        // is equal.
        return true;
    }

    public int hashCode()
    {
        // Nothing is appended, so every instance gets the builder's fixed starting value,
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
