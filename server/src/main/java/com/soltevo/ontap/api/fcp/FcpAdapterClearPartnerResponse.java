/*
 * Stands for the result of fcp-adapter-clear-partner, which has no output fields. Every instance
 * of this class therefore equals every other instance.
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
 * fcp-adapter-clear-partner API 응답입니다.
 * 
 */
@Api("fcp-adapter-clear-partner")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class FcpAdapterClearPartnerResponse implements APIResponse<FcpAdapterClearPartnerRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FcpAdapterClearPartnerResponse) == false) {
            return false;
        }
        // Once the type check passes there is nothing left to compare, so any two instances are
        // equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields the same constant for each instance, which keeps
        // hashCode consistent with the all-equal equals.
        return new HashCodeBuilder().toHashCode();
    }

}
