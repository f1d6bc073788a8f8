/*
 * Empty result of the receive-window modify call, tied to its request type through the APIResponse
 * type argument. It has no fields, so every instance equals every other.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-connections-receive-window-size-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetConnectionsReceiveWindowSizeModifyResponse implements APIResponse<NetConnectionsReceiveWindowSizeModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        return obj instanceof NetConnectionsReceiveWindowSizeModifyResponse;
    }

    @Override
    public int hashCode(){
        // With nothing appended, HashCodeBuilder returns its starting value of 17 for every
        // instance, which agrees with equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
