/*
 * Stands for the empty reply of fcport-set-offline: it has no fields, so only its type and
 * annotations carry meaning, and the generic parameter ties it to FcportSetOfflineRequest.
 */
package com.soltevo.ontap.api.fcport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Take the target adapter offline
 *
 */
@Api("fcport-set-offline") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportSetOfflineResponse implements APIResponse<FcportSetOfflineRequest> , Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportSetOfflineResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its start value 17, which matches equals treating every
        // instance as the same.
        return new HashCodeBuilder().toHashCode();
    }


}
