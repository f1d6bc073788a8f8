/*
 * Models the reply to a qtree-rename call, which has no output fields. It is paired with
 * QtreeRenameRequest through APIResponse and repeats that request's API name, families, status and
 * error codes in its annotations.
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

@Api("qtree-rename")
@Family({
        "ontap-c",
        "ontap-vserver",
        "vfiler"
})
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
        "EONTAPI_EEXIST",
        "EONTAPI_EINVAL",
        "EONTAPI_ENOENT",
        "EONTAPI_EROFS",
        "EQTREENOTOWNER",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVOL_RESTRICTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED"
})
public class QtreeRenameResponse implements APIResponse<QtreeRenameRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Since there is no state, any QtreeRenameResponse equals any other, and null gives false.
        return obj instanceof QtreeRenameResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder yields one constant hash for every instance, which matches equals
        // treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
