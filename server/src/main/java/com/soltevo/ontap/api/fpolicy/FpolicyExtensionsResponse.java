/*
 * Response for the fpolicy-extensions call, tied to FpolicyExtensionsRequest through APIResponse;
 * it has no fields, so it only marks that the call returned.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Can be used to add and remove extensions for both include and
 * exclude extension lists for a specified policy.
 */
@Api("fpolicy-extensions")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED"})
public class FpolicyExtensionsResponse implements APIResponse<FpolicyExtensionsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        // With no fields to compare, any two instances are equal, including subclasses, since
        // instanceof is used.
        return obj instanceof FpolicyExtensionsResponse;
    }

    @Override
    public int hashCode(){
        // An empty HashCodeBuilder returns its initial value, the same for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
