/*
 * Represents the result of the 'file-directory-security-remove-slag' call, which carries no fields
 * of its own, so every instance is interchangeable with any other and equality and hashing depend
 * only on the type.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The response object for the 'file-directory-security-remove-slag' API.
 */
@Api("file-directory-security-remove-slag")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityRemoveSlagResponse implements APIResponse<FileDirectorySecurityRemoveSlagRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityRemoveSlagResponse))
        {
            return false;
        }
		// With no fields to compare, any object that passes the type check counts as equal,
		// including an instance of a subclass.
		return true;
    }

    @Override
    public int hashCode()
    {
        // An empty builder gives the same constant for every instance, which matches equals
        // treating them all as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
