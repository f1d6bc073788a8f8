/*
 * Stands for a call annotated as "nfs-disable" that takes no inputs, paired through the APIRequest
 * type argument with NfsDisableResponse. With no fields, any two instances are interchangeable,
 * and equals and hashCode reflect that.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-disable")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class NfsDisableRequest implements APIRequest<NfsDisableResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    public NfsDisableRequest() {
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsDisableRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its fixed starting value, so all instances share one
        // hash code, as equals requires.
        return new HashCodeBuilder().toHashCode();
    }
}
