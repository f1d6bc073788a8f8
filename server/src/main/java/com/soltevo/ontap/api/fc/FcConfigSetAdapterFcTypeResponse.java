package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets FC adapter type
* <p>
 * One or more of the following application-level errors can be returned:-<br>
 * <i>EADAPTERINVALIDTYPE</i><br>
 * The adapter the operation was attempted on, is of invalid type.<br>
 * <i>EADAPTERNOTFOUND</i><br>
 * Returned if the specified adapter name is not found or not attached.<br>
 * <i>EINTERNALERROR</i><br>
 * Internal Error, node did not respond or node is down.<br>
 * <i>EONTAPI_EINVAL</i><br>
 * Invalid input value.<br>
 * <i>ENODENOTFOUND</i><br>
 * No node is found to execute on.<br>
 * <i>EOPNOTSUPPORTED</i><br>
 * This operation is not supported with the set-adapter-type option.<br>
 */
@Api(value="fc-config-set-adapter-fc-type")
@Family(value={"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EINTERNALERROR","ENODENOTFOUND","EONTAPI_EINVAL","EOPNOTSUPPORTED"})
public class FcConfigSetAdapterFcTypeResponse implements APIResponse<FcConfigSetAdapterFcTypeRequest>, Serializable {
    // No fields are serialized; the value guards only the class shape.
    private static final long serialVersionUID = 1L;
    
    // The set call returns no data, so any two responses are equal; success or failure is reported
    // through the error codes listed above, not through this object.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigSetAdapterFcTypeResponse)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes nothing, giving one shared value that agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
