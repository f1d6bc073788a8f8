/*
 * Empty reply to nfs-service-destroy, paired with NfsServiceDestroyRequest. Like its request, it
 * lists only the ontap-vserver family, with EINTERNALERROR and EOBJECTNOTFOUND as errors.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-service-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@SuppressWarnings("all")
public class NfsServiceDestroyResponse implements APIResponse<NfsServiceDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every instance equals every other instance since nothing is stored; null and other types
    // give false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsServiceDestroyResponse)) {
            return false;
        }
        return true;
    }

    // The same constant hash for all instances keeps hashing consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
