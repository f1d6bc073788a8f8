/*
 * Stands for the reply of nfs-exportfs-flush-cache, which has no fields. It is bound to
 * NfsExportfsFlushCacheRequest through its type parameter and repeats that request's annotation
 * values.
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

@Api("nfs-exportfs-flush-cache")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsFlushCacheResponse implements APIResponse<NfsExportfsFlushCacheRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every instance equals every other instance of this type, because there is no state to
    // compare.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsFlushCacheResponse)) return false;
        return true;
    }

    // No values are appended, so each instance hashes to 17, keeping hashing consistent with
    // equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}
