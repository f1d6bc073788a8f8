/*
 * Empty result of the "snaplock-privileged-delete-file" call; it has no fields and only marks that
 * the call completed.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-privileged-delete-file")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_ENXIO", "EONTAPI_EOFFLINE", "EONTAPI_EPERM", "EONTAPI_EROFS", "EONTAPI_EWORMNOCLOCK", "EOPNOTSUPPORTED" })
public class SnaplockPrivilegedDeleteFileResponse implements APIResponse<SnaplockPrivilegedDeleteFileRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // All instances are equal since there is no state; null and other types fail instanceof.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockPrivilegedDeleteFileResponse)) {
            return false;
        }
        return true;
    }

    // Nothing is appended, so HashCodeBuilder's initial value 17 is returned for every instance.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}
