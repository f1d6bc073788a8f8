/*
 * Empty result type for fcp-adapter-dump: it has no fields, so any two instances are equal.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-adapter-dump")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FcpAdapterDumpResponse implements APIResponse<FcpAdapterDumpRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // With no state to compare, any instance of this class matches, and null fails the
        // instanceof test.
        return (obj instanceof FcpAdapterDumpResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its seed value 17 for every instance, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
