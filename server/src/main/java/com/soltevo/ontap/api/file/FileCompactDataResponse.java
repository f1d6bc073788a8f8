/*
 * Field-free response to the file-compact-data call, bound to its request type through
 * APIResponse. Every instance is equal to every other and hashes the same.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *Rearranges the file blocks if necessary to optimize for
 *read, overwrite and space efficiency.
 */
@Api("file-compact-data")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileCompactDataResponse implements APIResponse<FileCompactDataRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCompactDataResponse)) {
            return false;
        }
        // Nothing is left to compare once the type check passes, so the result is always true
        // here.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps this method consistent with the all-equal rule in equals.
        return new HashCodeBuilder().toHashCode();
    }

}
