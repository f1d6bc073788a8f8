/*
 * Stands for the ndmp-node-service-enable response, typed to NdmpNodeServiceEnableRequest, and it
 * holds no output fields. Without any state, equals treats all instances of the type as equal and
 * hashCode returns one shared value for all of them.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-node-service-enable")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EPASSWORDNOTSET"})
public class NdmpNodeServiceEnableResponse implements APIResponse<NdmpNodeServiceEnableRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if(obj==this){
            return true;
        }
        if((obj instanceof NdmpNodeServiceEnableResponse) == false){
            return false;
        }
        // There are no fields to compare, so any instance that passed the type check is equal,
        // subclasses included.
        return true;
    }

    // An empty HashCodeBuilder yields its initial value, so every instance gets the same hash, as
    // equals requires.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }

}
