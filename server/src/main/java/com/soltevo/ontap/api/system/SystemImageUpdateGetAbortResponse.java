/*
 * Represents a reply that carries no elements, so every instance equals every other and all share
 * one hash code.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SystemImageUpdateGetAbortResponse
 * <p/>
 * Response of the system-image-update-get-abort API; it carries no elements.
 */
@Api("system-image-update-get-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemImageUpdateGetAbortResponse implements APIResponse<SystemImageUpdateGetAbortRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj)
    {
        if (obj == this) 
        {
            return true;
        }
        // With no fields to compare, any instance of this type counts as equal, and null fails the
        // instanceof test.
        return obj instanceof SystemImageUpdateGetAbortResponse;
    }
    
    @Override 
    public int hashCode()
    {
        // An empty HashCodeBuilder returns its fixed starting value, giving every instance the
        // same hash, which keeps it consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
