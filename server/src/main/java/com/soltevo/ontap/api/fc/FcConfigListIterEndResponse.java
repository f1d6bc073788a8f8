/*
 * Holds no fields, because the end call returns nothing beyond success; it is the response type
 * paired with FcConfigListIterEndRequest.
 */
package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Signals end of iteration of fc-config-list-info
 */
@Api(value="fc-config-list-iter-end")
@Family(value={"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EONTAPI_ENOENT"})
public class FcConfigListIterEndResponse implements IterEndAPIResponse<FcConfigListIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListIterEndResponse)) return false;
        // Any two instances are equal because there is no state to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's initial hash, which matches
        // equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
