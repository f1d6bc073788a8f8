/*
 * Empty reply to the lun-copy-resume call, tied to LunCopyResumeRequest by its type parameter and
 * declaring the same error codes as that request.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resumes a paused LUN clone job.
 *
 */
@Api("lun-copy-resume")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND"})
public class LunCopyResumeResponse implements APIResponse<LunCopyResumeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof LunCopyResumeResponse)) {
            return false;
        }
        // Reached for any LunCopyResumeResponse other than this one; with no fields there is
        // nothing left to compare, so all instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
