/*
 * Describes the empty result of the av-start-update call, tied to AvStartUpdateRequest through the
 * APIResponse type parameter; it has no fields, so any two instances compare equal and share one
 * hash code.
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
 *           Start update of scan-engine and
 *           signature files.  
 *         
 */
@Api("av-start-update")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY"})
public class AvStartUpdateResponse implements APIResponse<AvStartUpdateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        // This check also rejects null, since instanceof is false for null.
        if (!(obj instanceof AvStartUpdateResponse))
            return false;

        return true;
    }

    public int hashCode()
    {
        // Nothing is appended, so the builder returns its fixed starting value for every instance,
        // as equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
