/*
 * Empty reply for the coredump-delete-all call, paired with its request through the APIResponse
 * type parameter; having no fields, every instance counts as equal to every other.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("coredump-delete-all")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpDeleteAllResponse implements APIResponse<CoredumpDeleteAllRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any instance of this class matches because there is no state to compare, while null
        // fails instanceof and yields false.
        return obj instanceof CoredumpDeleteAllResponse;
    }

    @Override
    public int hashCode() {
        // With no values appended, the builder gives the same hash for all instances, as equal
        // objects require.
        return new HashCodeBuilder().toHashCode();
    }

}
