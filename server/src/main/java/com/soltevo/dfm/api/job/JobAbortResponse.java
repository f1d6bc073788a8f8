/*
 * Empty reply of the job-abort call: it holds no fields, so every instance equals every other.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("job-abort")
@Status(StatusEnum.PUBLIC)
@Errno({"EJOBALREADYCOMPLETED", "EJOBDOESNOTEXIST"})
public class JobAbortResponse
    implements
        APIResponse<JobAbortRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof JobAbortResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed, so every instance hashes to 17, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
