/*
 * Represents the empty result of fcp-port-name-swap. It holds no fields and is tied to
 * FcpPortNameSwapRequest through its type parameter.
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
 * This is the response class for API fcp-port-name-swap 
 * 
 * 
 * <b>Errno:</b>
 * <ul>
 * <li>EADAPTERINVALIDTYPE</li>
 * <li>EADAPTERNOTFOUND</li>
 * <li>EALREADYSTARTED</li>
 * <li>EINTERNALERROR</li>
 * <li>EONTAPI_EINVAL</li>
 * <li>EOPNOTSUPPORTED</li>
 * <li>E_SAN_NOT_READY</li>
 * </ul>
 */
@Api("fcp-port-name-swap")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "E_SAN_NOT_READY"})
public class FcpPortNameSwapResponse implements APIResponse<FcpPortNameSwapRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two FcpPortNameSwapResponse objects are equal because there is no state; instanceof
        // rejects null.
        return (obj instanceof FcpPortNameSwapResponse);
    }

    @Override
    public int hashCode() {
        // No fields are appended, so HashCodeBuilder returns its initial constant and every
        // instance has the same hash.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
