/*
 * The empty response of disk-mung, paired with DiskMungRequest through the APIResponse type
 * parameter. Having no fields, every instance equals every other and all instances share one hash
 * code.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Response of the <code>disk-mung</code> API; it carries no fields.</p>
 */
@Api("disk-mung")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EDISKNOTFOUND", "EINTERNALERROR", "EOPNOTSUPPORTED"})
public class DiskMungResponse implements APIResponse<DiskMungRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state to compare, any DiskMungResponse, a subclass instance included, is equal to
    // this one.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskMungResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its fixed starting value, so every
        // instance hashes the same, which is consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
