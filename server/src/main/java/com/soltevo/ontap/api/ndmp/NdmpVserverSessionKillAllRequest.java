/*
 * Describes the call that ends all sessions. It declares no input fields, so every instance has
 * the same content, and equality and hashing reflect that.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class NdmpVserverSessionKillAllRequest implements APIRequest<NdmpVserverSessionKillAllResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    // Every instance of this class, subclasses included, equals every other instance, while null
    // and other types fail the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof NdmpVserverSessionKillAllRequest);
    }

    // An empty HashCodeBuilder returns its fixed starting value, so every instance hashes the
    // same, which agrees with equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        return hb.toHashCode();
    }
}
