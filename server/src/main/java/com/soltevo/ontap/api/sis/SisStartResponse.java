/*
 * Stands for a finished sis-start call that returns no output fields; its type parameter pairs it
 * with SisStartRequest, and it repeats that class's annotations.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the {@code sis-start} API.
 */
@Api("sis-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
        "EAPIMISSINGARGUMENT",
        "EDENSE_CONCURRENT_LIMIT",
        "EDENSE_DROPPED_AUTO",
        "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND",
        "EONTAPI_EINVAL",
        "EVOLUMEBUSY",
        "EVOLUMENOTONLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED",})
public class SisStartResponse implements APIResponse<SisStartRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state, any instance of this class or a subclass equals any other, and hashCode
    // returns the constant HashCodeBuilder gives when nothing is appended, 17, which keeps the two
    // methods consistent.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof SisStartResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
