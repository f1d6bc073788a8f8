/*
 * Empty response for the ntfs-sacl-remove call. It has no fields, so its annotations and its
 * generic link back to FileDirectorySecurityNtfsSaclRemoveRequest are all it carries.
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

@Api("file-directory-security-ntfs-sacl-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class FileDirectorySecurityNtfsSaclRemoveResponse implements APIResponse<FileDirectorySecurityNtfsSaclRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclRemoveResponse)) {
            return false;
        }
        // Because there is no state, every instance of this type, or of a subclass, equals every
        // other.
        return true;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so this returns HashCodeBuilder's seed of 17 for every instance,
        // which matches equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
