/*
 * Result type for the unsupported snapshot-exercise-query call, tied to
 * SnapshotExerciseQueryRequest by its interface. It has no fields, so its annotations are all it
 * carries.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-exercise-query")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
    })
public class SnapshotExerciseQueryResponse implements APIResponse<SnapshotExerciseQueryRequest>,Serializable {

    private static final long serialVersionUID = 1L;

    // Any two instances are equal because there is no state to compare.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotExerciseQueryResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the same constant for every instance, which is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
