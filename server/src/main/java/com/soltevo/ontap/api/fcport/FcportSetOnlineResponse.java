/*
 * Stands for the empty reply of fcport-set-online: it declares no fields, so only its type and
 * annotations matter, and the generic parameter links it to FcportSetOnlineRequest.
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
 * Take the target adapter online
 *
 */
@Api("fcport-set-online") 
@Family({"ontap-c","ontap-d"}) 
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED"})
public class FcportSetOnlineResponse implements APIResponse<FcportSetOnlineRequest> , Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcportSetOnlineResponse)) {
            return false;
        }
        // Having no state, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its start value 17 for every instance, in line with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }


}
