/*
 * Empty reply for core-segment-config-modify, bound to CoreSegmentConfigModifyRequest by its type
 * parameter, with no output fields.
 */
package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * core-segment-config-modify 响应，不含任何输出元素。
 */
@Api("core-segment-config-modify")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentConfigModifyResponse implements APIResponse<CoreSegmentConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object obj ){
        // Lacking state, any instance equals any other of this class; the instanceof check also
        // rejects null.
        return obj == this ? true : obj instanceof CoreSegmentConfigModifyResponse;
    }

    @Override
    public int hashCode(){
        // Nothing is appended, so the hash is one constant for all instances, consistent with
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
