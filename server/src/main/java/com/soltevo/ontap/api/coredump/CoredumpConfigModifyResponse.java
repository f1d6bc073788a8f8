/*
 * Empty reply for the coredump-config-modify call, tied to its request by the APIResponse type
 * parameter; it holds no fields, so all instances are interchangeable.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("coredump-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpConfigModifyResponse implements APIResponse<CoredumpConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields to compare, any instance of this class matches, while null fails
        // instanceof and gives false.
        return obj instanceof CoredumpConfigModifyResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same starting hash, which
        // keeps it consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
