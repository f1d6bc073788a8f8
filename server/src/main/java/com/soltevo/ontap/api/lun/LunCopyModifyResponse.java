/*
 * Empty reply to the lun-copy-modify call, paired with LunCopyModifyRequest through the type
 * parameter of APIResponse. It carries no fields, so equality and hashing treat every instance as
 * the same value.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the throughput limit on a specific LUN clone job.
 *
 */
@Api("lun-copy-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND"})
public class LunCopyModifyResponse implements APIResponse<LunCopyModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Any two instances are equal because there is no state to compare; an instance of a subclass
    // also passes the instanceof test and counts as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof LunCopyModifyResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
