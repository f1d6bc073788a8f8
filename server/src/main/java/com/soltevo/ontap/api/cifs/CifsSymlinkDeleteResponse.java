/*
 * Empty reply to the cifs-symlink-delete call, bound by its annotations to
 * CifsSymlinkDeleteRequest and the same error codes. It holds no fields, so equality rests on type
 * alone and every instance hashes alike.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-symlink-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsSymlinkDeleteResponse implements APIResponse<CifsSymlinkDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields to compare, any instance of this class, including a subclass, counts as
        // equal.
        return obj instanceof CifsSymlinkDeleteResponse;

    }

    @Override
    public int hashCode() {
        // A builder with nothing appended returns its fixed seed, the same for every instance,
        // matching equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}
