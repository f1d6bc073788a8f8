/*
 * Serves as the empty reply of tape-mc-info-test-release, typed back to
 * TapeMcInfoTestReleaseRequest under the same @Api name, family, status and errno list.
 */
package com.soltevo.ontap.api.tapemcinfo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("tape-mc-info-test-release")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class TapeMcInfoTestReleaseResponse implements APIResponse<TapeMcInfoTestReleaseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TapeMcInfoTestReleaseResponse)) {
            return false;
        }
        // Every instance equals every other, because no fields exist to differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Appends nothing, so every instance hashes to the builder's start value of 17.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
