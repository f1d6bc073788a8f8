/*
 * Stands for the "ssh-prepare-to-downgrade" call, which takes no inputs, carries the UNSUPPORTED
 * status annotation and is paired with SshPrepareToDowngradeResponse. With no fields, any two
 * instances are equal, and hashCode returns the constant of an empty HashCodeBuilder, which
 * matches that equality.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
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

public class SshPrepareToDowngradeRequest implements APIRequest<SshPrepareToDowngradeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof SshPrepareToDowngradeRequest;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
