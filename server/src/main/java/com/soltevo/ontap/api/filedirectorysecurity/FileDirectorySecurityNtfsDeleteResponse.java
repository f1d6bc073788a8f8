/*
 * Empty reply to the file-directory-security-ntfs-delete call, tied to its request type through
 * APIResponse; the annotations name the API, its family, its status and its error codes.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-ntfs-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsDeleteResponse implements APIResponse<FileDirectorySecurityNtfsDeleteRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal; null fails the instanceof check and returns
        // false.
        return (obj instanceof FileDirectorySecurityNtfsDeleteResponse);
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder yields its constant seed, so every instance has the
        // same hash, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
