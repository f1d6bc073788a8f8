/*
 * Carries the empty reply of the nfs-exportfs-modify-rule call and is paired by its type parameter
 * with NfsExportfsModifyRuleRequest. Its annotations repeat the request's call name, families and
 * error codes.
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

@Api("nfs-exportfs-modify-rule")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVAL", "ENOENT", "EVSERVERNOTFOUND"})
@SuppressWarnings("all")
public class NfsExportfsModifyRuleResponse implements APIResponse<NfsExportfsModifyRuleRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Having no state, every instance equals every other instance, and a null argument gives
    // false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsExportfsModifyRuleResponse)) {
            return false;
        }
        return true;
    }

    // Returns a constant shared by all instances, matching the all-equal rule above.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
