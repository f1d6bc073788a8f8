/*
 * Reply type for disk-replace-start, bound to DiskReplaceStartRequest through its generic
 * parameter and carrying no fields.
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

@Api("disk-replace-start")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EDISKNOTSPARE", "EDISKTOOSMALL", "EINTERNALERROR", "ENOTDISKOWNER", "ENOTFROMSAMESTORAGEPOOL", "EOP_DISALLOWED_DURING_REVERT", "ERAIDGROUPDEGRADED", "EVOLUMEOFFLINE"})
public class DiskReplaceStartResponse implements APIResponse<DiskReplaceStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Equality depends only on type, so every non-null instance of this class equals every
        // other.
        if (!(obj instanceof DiskReplaceStartResponse))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's starting value 17 for every instance, which keeps hashing
        // consistent with that equality.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }
}
