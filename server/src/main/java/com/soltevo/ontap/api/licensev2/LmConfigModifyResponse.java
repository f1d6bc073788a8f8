/*
 * Marks the lm-config-modify reply, which has no output fields, as its own response type paired
 * with LmConfigModifyRequest.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lm-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LmConfigModifyResponse implements APIResponse<LmConfigModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state, any two instances are equal, including instances of subclasses.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        return obj instanceof LmConfigModifyResponse;
    }

    // An empty HashCodeBuilder returns its seed 17, so every instance hashes alike, which matches
    // equals.
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }

}
