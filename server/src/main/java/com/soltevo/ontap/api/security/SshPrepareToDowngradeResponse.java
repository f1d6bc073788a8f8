/*
 * Stands for the reply to the "ssh-prepare-to-downgrade" call, carries no data and is tied to
 * SshPrepareToDowngradeRequest through its generic type. Because there are no fields, equals needs
 * only a type check, and hashCode returns the single constant of an empty HashCodeBuilder for
 * every instance.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ssh-prepare-to-downgrade")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})

public class SshPrepareToDowngradeResponse implements APIResponse<SshPrepareToDowngradeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof SshPrepareToDowngradeResponse;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
