/*
 * Represents the result of copyoffload-modify, which declares no output fields, so every instance
 * carries the same empty state.
 */
package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("copyoffload-modify")
@Family({"ontap-c","vfiler"})
@Status(value = StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
    "EINVALIDINPUTERROR"})
public class CopyoffloadModifyResponse implements APIResponse<CopyoffloadModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CopyoffloadModifyResponse))
            return false;
        // With no fields to compare, any two instances are equal.
        return true;
    }

    // An empty HashCodeBuilder returns its fixed initial value, so all instances get the same
    // hash, as equals requires.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
