/*
 * Stands for the result of fcp-adapter-config-up, which has no output fields. Any two instances
 * compare equal and hash alike.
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
 * fcp-adapter-config-up API 응답입니다.
 * 
 */
@Api("fcp-adapter-config-up")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "EINTERNALERROR", "ENOTSTARTED", "EONTAPI_EINVAL" })
public class FcpAdapterConfigUpResponse implements APIResponse<FcpAdapterConfigUpRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test as well, so equals(null) is false.
        if ((obj instanceof FcpAdapterConfigUpResponse) == false) {
            return false;
        }
        // No fields remain to compare after the type check, so the result is always true here.
        return true;
    }

    @Override
    public int hashCode() {
        // Appends nothing, so every instance gets the same constant hash code, consistent with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }

}
