/*
 * Stands for the result of fcp-adapter-config-down and holds no fields. Equality depends only on
 * the runtime type, so any two instances are interchangeable.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * fcp-adapter-config-down API 응답입니다.
 * 
 */
@Api("fcp-adapter-config-down")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "EINTERNALERROR", "ENOTSTARTED", "ENTAPI_EINVAL" })
public class FcpAdapterConfigDownResponse implements APIResponse<FcpAdapterConfigDownRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also returns false for null, because instanceof is false for a null reference.
        if ((obj instanceof FcpAdapterConfigDownResponse) == false) {
            return false;
        }
        // With no fields to check, reaching this line means the objects are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so each instance hashes to the same constant, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }

}
