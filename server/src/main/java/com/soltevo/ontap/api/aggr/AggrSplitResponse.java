/*
 * Represents the reply to the aggr-split call, which carries no output fields, and is paired with
 * AggrSplitRequest through the APIResponse type parameter.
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

@Api("aggr-split")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEDOESNOTEXIST", "EVOLUMENAMEINVALID"})
public class AggrSplitResponse implements APIResponse<AggrSplitRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no fields, any two AggrSplitResponse instances are equal, so hashCode returns one
    // constant from an empty HashCodeBuilder to stay consistent with that.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof AggrSplitResponse)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            toHashCode();
    }
}
