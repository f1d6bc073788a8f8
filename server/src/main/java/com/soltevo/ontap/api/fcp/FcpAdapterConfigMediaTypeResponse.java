/*
 * Stands for the result of fcp-adapter-config-media-type and holds no data. Equality is decided by
 * type alone, and every instance shares one hash code.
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
 * fcp-adapter-config-media-type API 응답입니다.
 * 
 */
@Api("fcp-adapter-config-media-type")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "ECLUSTERED", "EINTERNALERROR", "ENOTSTARTED", "EONTAPI_EINVAL" })
public class FcpAdapterConfigMediaTypeResponse implements APIResponse<FcpAdapterConfigMediaTypeRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and every object of another type, including the request type of the same
        // call.
        if ((obj instanceof FcpAdapterConfigMediaTypeResponse) == false) {
            return false;
        }
        // No fields exist, so two instances that pass the type check are always equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives one fixed value for every instance, so equal objects keep equal
        // hash codes as equals requires.
        return new HashCodeBuilder().toHashCode();
    }

}
