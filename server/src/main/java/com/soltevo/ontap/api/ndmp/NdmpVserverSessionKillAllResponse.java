/*
 * Describes the empty result of the call that ends all sessions. It has no output fields, so any
 * two instances compare equal.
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

@Api("ndmp-vserver-session-kill-all")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"
})
public class NdmpVserverSessionKillAllResponse implements APIResponse<NdmpVserverSessionKillAllRequest>,Serializable {
	private static final long serialVersionUID = 1L;

    // Any instance of this class equals any other, while null and objects of other types fail the
    // instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof NdmpVserverSessionKillAllResponse);
    }

    // With nothing appended, the builder returns its constant starting value, so all instances
    // share one hash code, which is consistent with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
