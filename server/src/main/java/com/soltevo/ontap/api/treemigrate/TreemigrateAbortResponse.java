/*
 * Models the field-less result of treemigrate-abort, tied by its type parameter to
 * TreemigrateAbortRequest, so any two instances count as equal.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-abort")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateAbortResponse implements APIResponse<TreemigrateAbortRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        return obj instanceof TreemigrateAbortResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended the builder returns its constant starting value, so all instances
        // hash alike, keeping hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
