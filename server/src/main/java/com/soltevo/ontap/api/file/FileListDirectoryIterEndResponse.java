/*
 * Response of the end call, which has no outputs. Because there are no fields, every instance
 * equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-list-directory-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class FileListDirectoryIterEndResponse implements
        IterEndAPIResponse<com.soltevo.ontap.api.file.FileListDirectoryIterEndRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FileListDirectoryIterEndResponse)) {
            return false;
        }
        // There are no fields to compare, so any other instance of this class is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its fixed starting value, so every
        // instance hashes alike, which is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
