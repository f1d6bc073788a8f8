/*
 * Stands for the reply of nfs-exportfs-fence-enable, which has no fields. Its type parameter ties
 * it to NfsExportfsFenceEnableRequest, and its Api, Family, Status and Errno values match that
 * request's.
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

@Api("nfs-exportfs-fence-enable")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsFenceEnableResponse implements APIResponse<NfsExportfsFenceEnableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no state to compare, any instance of this type equals any other, while null fails the
    // instanceof test.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsFenceEnableResponse)) return false;
        return true;
    }

    // Nothing is appended, so every instance hashes to the builder's starting value of 17, which
    // matches equals treating all instances alike.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
