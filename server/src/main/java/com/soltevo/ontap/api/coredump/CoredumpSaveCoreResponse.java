/*
 * Empty reply for coredump-save-core with no output fields, paired with CoredumpSaveCoreRequest
 * through its type parameter.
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
 * coredump-save-core 响应，不含任何输出元素。
 */
@Api("coredump-save-core")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpSaveCoreResponse implements APIResponse<CoredumpSaveCoreRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( Object obj ){
        // With no fields to compare, every instance of this class equals every other; the
        // instanceof test also makes null compare unequal.
        return obj == this ? true : obj instanceof CoredumpSaveCoreResponse;
    }

    @Override
    public int hashCode(){
        // No values are appended, so all instances share the builder's initial hash, which matches
        // equals.
        return new HashCodeBuilder().toHashCode();
    }
}
