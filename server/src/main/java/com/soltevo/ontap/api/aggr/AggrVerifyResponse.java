package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Perform file system operations on the aggregate for recovery purposes.
 * 
 * <ul>
 * <li>flavor: ontap-cluster
 * <li>stability level: unsupported
 * <li>0 or more errors possible for this API.
 * </ul>
 */
@Api("aggr-verify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND"
})
public class AggrVerifyResponse implements APIResponse<AggrVerifyRequest>,
        Serializable {

    // Bump this if fields are ever added.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyResponse)) {
            return false;
        }
        // With no fields, every instance of this type is equal to every other.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
