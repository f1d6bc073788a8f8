/*
 * Carries the empty reply to the iscsi-target-alias-set-alias call, tied to its request class
 * through APIResponse and annotated with the same call name, families and error codes. It holds no
 * fields, so the reply conveys nothing beyond its arrival.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the current alias.
 */
@Api("iscsi-target-alias-set-alias")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiTargetAliasSetAliasResponse implements APIResponse<IscsiTargetAliasSetAliasRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTargetAliasSetAliasResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder yields the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
