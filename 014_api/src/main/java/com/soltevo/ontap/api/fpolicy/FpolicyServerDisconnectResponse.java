/*
 * Empty result for the fpolicy-server-disconnect call, matched to its request by the generic
 * parameter; with no fields, every instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the fpolicy-server-disconnect API.
 */
@Api(value = "fpolicy-server-disconnect")
@Family(value = "ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR","EINVALIDINPUTERROR","EPOLICYNOTFOUND","ESERVERNOTFOUND","EVSERVERNOTFOUND"})
public class FpolicyServerDisconnectResponse implements APIResponse<FpolicyServerDisconnectRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyServerDisconnectResponse)) {
            return false;
        }
        // Any instance of this class or a subclass counts as equal, since there is no state to
        // compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so the builder returns its starting seed and every instance hashes
        // alike, in line with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}
