/*
 * Empty result of the net-disable-readonly call, paired with its request through the APIResponse
 * type argument. Having no fields, every instance equals every other.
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

@Api("net-disable-readonly")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetDisableReadonlyResponse implements APIResponse<NetDisableReadonlyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        return obj instanceof NetDisableReadonlyResponse;
    }

    @Override
    public int hashCode(){
        // With nothing appended, HashCodeBuilder returns its start value of 17 for every instance,
        // matching equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
