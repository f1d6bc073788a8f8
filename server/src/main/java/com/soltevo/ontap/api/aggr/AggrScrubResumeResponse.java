/*
 * Empty reply of the aggr-scrub-resume call, paired with AggrScrubResumeRequest through its type
 * parameter; it has no fields, so only the class decides equality.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-scrub-resume")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrScrubResumeResponse implements APIResponse<AggrScrubResumeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof AggrScrubResumeResponse)) {
            return false;
        }
        // With no fields to compare, any instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its start value 17, so every instance hashes alike, as
        // equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
