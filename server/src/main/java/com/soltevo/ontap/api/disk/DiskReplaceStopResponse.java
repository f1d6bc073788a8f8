/*
 * Field-less reply for disk-replace-stop, linked to DiskReplaceStopRequest through APIResponse and
 * carrying the same api, family, status and error annotations as the request.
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

@Api("disk-replace-stop")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKISSPARE", "EDISKNOTFOUND", "EINTERNALERROR", "ENOTSTARTED", "EOP_DISALLOWED_DURING_REVERT"})
public class DiskReplaceStopResponse implements APIResponse<DiskReplaceStopRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // Any instance of this type equals any other; only null or a different type gives false.
        if (!(obj instanceof DiskReplaceStopResponse))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the hash is 17 for every instance.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }
}
