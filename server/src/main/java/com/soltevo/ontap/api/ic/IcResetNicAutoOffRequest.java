/*
 * Request for ic-reset-nic-auto-off, which takes no input. Having no fields, its equality rests
 * only on the class, so all instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The family list includes ontap-cluster, which the ic-nvram and ic-get-perf-stats classes here do
 * not list.
 */
@Api("ic-reset-nic-auto-off")
@Family(value = {"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IcResetNicAutoOffRequest implements APIRequest<IcResetNicAutoOffResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Any instance of this class or a subclass counts as equal, and null is rejected by
            // instanceof.
            return (obj instanceof IcResetNicAutoOffRequest);
        }
    }

    @Override
    public int hashCode() {
        // An empty builder yields its fixed starting value, which agrees with every instance being
        // equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
