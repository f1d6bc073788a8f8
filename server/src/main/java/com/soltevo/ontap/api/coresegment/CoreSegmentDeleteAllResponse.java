/*
 * Empty reply for core-segment-delete-all, linked to CoreSegmentDeleteAllRequest through its type
 * parameter and holding no output fields.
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
 * core-segment-delete-all 响应，不含任何输出元素。
 */
@Api("core-segment-delete-all")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentDeleteAllResponse implements APIResponse<CoreSegmentDeleteAllRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object obj ){
        // There is no state to compare, so every instance of this class equals every other; null
        // fails the instanceof test.
        return obj == this ? true : obj instanceof CoreSegmentDeleteAllResponse;
    }

    @Override
    public int hashCode(){
        // An empty builder gives every instance the same hash, as the all-equal equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
