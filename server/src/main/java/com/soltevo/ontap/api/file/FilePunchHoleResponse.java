/*
 * Response for the file-punch-hole call that carries no output fields, so only its type matters.
 * Equality accepts any instance of the class, and the hash code is one constant that matches it.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Punch holes into a file.
 * 
 * @see com.soltevo.ontap.api.file.FilePunchHoleRequest
 */
@Api("file-punch-hole")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOSPC", "EONTAPI_EPERM", "EONTAPI_ESTALE"})
public class FilePunchHoleResponse implements APIResponse<FilePunchHoleRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        // A null argument also fails this instanceof test and returns false.
        if(!(obj instanceof FilePunchHoleResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same starting value, which
        // keeps equal objects hashing alike.
        return new HashCodeBuilder().toHashCode();
    }
}
