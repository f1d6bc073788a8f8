/*
 * Carries the reply to the nfs-exportfs-modify-rule-2 call, which has no output fields. The class
 * annotations record the call name, families, status and error codes. The type parameter pairs it
 * with NfsExportfsModifyRule2Request.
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

@Api("nfs-exportfs-modify-rule-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
@SuppressWarnings("all")
public class NfsExportfsModifyRule2Response implements APIResponse<NfsExportfsModifyRule2Request>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields to compare, any two instances are equal, and the instanceof test returns
    // false for null.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsExportfsModifyRule2Response)) {
            return false;
        }
        return true;
    }

    // Appending nothing yields one constant for every instance, which stays consistent with
    // equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
