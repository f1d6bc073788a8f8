/*
 * Empty response for lun-copy-resume: it has no fields, so every instance equals every other and
 * all share one hash code.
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

@Api("lun-copy-resume")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={ "EINTERNALERROR", "EOBJECTNOTFOUND" })

public class LunCopyResumeResponse implements APIResponse<LunCopyResumeRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    public LunCopyResumeResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        // instanceof is false for null, so a null argument gives false without a separate check.
        return obj instanceof LunCopyResumeResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, a default HashCodeBuilder returns its starting value, 17, for
        // every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
