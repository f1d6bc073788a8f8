/*
 * Empty response for the add-members call, tied to CifsLocalGroupMembersAddMembersRequest by its
 * APIResponse type parameter. It carries no fields, so every instance is interchangeable with any
 * other.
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

@Api("cifs-local-group-members-add-members")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CifsLocalGroupMembersAddMembersResponse implements APIResponse<CifsLocalGroupMembersAddMembersRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupMembersAddMembersResponse)) {
            return false;
        }

        // With no fields to compare, any two instances of this class are equal, while null and
        // other types have already been rejected above.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its initial value, 17, for every instance, which keeps
        // the hash consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
