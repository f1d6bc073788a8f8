/*
 * Field-less reply for disk-fail, typed against DiskFailRequest through APIResponse and repeating
 * the request's api, family, status and error annotations.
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

@Api("disk-fail")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED", "EAPIMISSINGARGUMENT", "EBAD_DISK_LOGICAL_TYPE", "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EDISKNOTSPARE", "EINTERNALERROR", "ENOTDISKOWNER", "ENOTINMAINTMODE", "ENOTINSANITIZEMODE", "ENOTSTARTED", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_REVERT", "ERAIDGROUPDEGRADED", "ESAVECOREDISK", "ESWAPINPROGRESS", "EVOLUMEOFFLINE", "E_GROUP_REPARITY", "E_MIRROR_RESYNC"})
public class DiskFailResponse implements APIResponse<DiskFailRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Only the type is checked: null fails instanceof and returns false, while any other
        // DiskFailResponse, including a subclass instance, is equal.
        if (!(obj instanceof DiskFailResponse))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, every instance gets the builder's starting value 17, consistent
        // with equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }
}
