/*
 * Describes the empty result of the call that ends one session. With no output fields, every
 * instance equals every other.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-vserver-session-kill")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"
})
public class NdmpVserverSessionKillResponse implements APIResponse<NdmpVserverSessionKillRequest>, Serializable {
	private static final long serialVersionUID = 1L;

    // Any instance of this class counts as equal to any other, while null fails the instanceof
    // test and gives false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof NdmpVserverSessionKillResponse);
    }

    // The builder has nothing appended, so its constant starting value is returned for every
    // instance, as equals requires.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
