/*
 * Represents the empty result of fcp-port-name-set. It has no fields, so an instance only shows
 * that the call returned; its type parameter links it back to FcpPortNameSetRequest.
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
 * This is the response class for API fcp-port-name-set 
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
@Api("fcp-port-name-set")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "E_SAN_NOT_READY"})
public class FcpPortNameSetResponse implements APIResponse<FcpPortNameSetRequest>, Serializable {

    private final static long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, every FcpPortNameSetResponse equals every other one, while
        // null and other types give false.
        return (obj instanceof FcpPortNameSetResponse);
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended yields its fixed starting value, so all
        // instances share one hash code, matching equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
