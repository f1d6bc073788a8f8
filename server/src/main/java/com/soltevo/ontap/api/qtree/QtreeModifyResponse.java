/*
 * Models the reply to a qtree-modify call, which carries no fields of its own. It is tied to
 * QtreeModifyRequest through APIResponse, and its annotations repeat the request's API name,
 * family, status and error codes.
 */
package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qtree-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGRDOESNOTEXIST",
        "EAGGRFAILINGOVER",
        "EAGGRMISMATCH",
        "EAGGRNOTONLINE",
        "EAGGRRELOCATING",
        "EAMBIGUOUS_DSID",
        "EINTERNALERROR",
        "EINVALIDDSID",
        "EONTAPI_EINVAL",
        "EQTREE_DOES_NOT_EXIST",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE",
        "EVOLUMEREADONLY",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVOL_RESTRICTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED"
})
public class QtreeModifyResponse implements APIResponse<QtreeModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any two instances are equal. The instanceof test also returns
        // false for null.
        return obj instanceof QtreeModifyResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the same constant hash, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
