/*
 * Represents the empty reply to cifs-session-close, with no fields at all, so every instance
 * equals every other and all share one hash.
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

@Api("cifs-session-close")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsSessionCloseResponse implements APIResponse<CifsSessionCloseRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this class or a subclass is equal to this one; null fails instanceof.
        return obj instanceof CifsSessionCloseResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's initial value, which keeps the
        // hash consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
