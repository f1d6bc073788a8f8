/*
 * Empty reply for coredump-upload-core, bound to CoredumpUploadCoreRequest through its type
 * parameter, holding no output fields.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * coredump-upload-core 响应，不含任何输出元素。
 */
@Api("coredump-upload-core")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpUploadCoreResponse implements APIResponse<CoredumpUploadCoreRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object obj ){
        // Any two instances are equal since there is no state to compare; null and other types
        // fail the instanceof test.
        return obj == this ? true : obj instanceof CoredumpUploadCoreResponse;
    }

    @Override
    public int hashCode(){
        // An empty builder yields one constant hash for all instances, as the all-equal equals
        // requires.
        return new HashCodeBuilder().toHashCode();
    }
}
