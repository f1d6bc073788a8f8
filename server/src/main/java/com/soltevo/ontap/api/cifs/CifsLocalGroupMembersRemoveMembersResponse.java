/*
 * Empty response for the remove-members call, tied to CifsLocalGroupMembersRemoveMembersRequest by
 * its APIResponse type parameter. With no fields, every instance stands for the same value.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-local-group-members-remove-members")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupMembersRemoveMembersResponse implements APIResponse<CifsLocalGroupMembersRemoveMembersRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupMembersRemoveMembersResponse)) {
            return false;
        }

        // Nothing is left to compare once the type check passes, so all instances are equal to one
        // another.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields its starting value, 17, for every instance, matching the
        // all-equal rule above.
        return new HashCodeBuilder().toHashCode();
    }

}
