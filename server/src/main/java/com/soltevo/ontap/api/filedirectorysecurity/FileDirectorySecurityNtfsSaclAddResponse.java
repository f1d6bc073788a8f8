/*
 * Represents the reply of the sacl-add call, which has no output fields, so an instance holds no
 * state beyond its type. Equality and hashing follow from that: any two instances compare equal
 * and all share one constant hash.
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

/**
 * The ZAPI <code>file-directory-security-ntfs-sacl-add</code> response.
 *
 * Adds an access control entry to the SACL of the NTFS security descriptor.

 */
@Api("file-directory-security-ntfs-sacl-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsSaclAddResponse implements APIResponse<FileDirectorySecurityNtfsSaclAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclAddResponse)) {
          return false;
        }
        // With no fields to compare, passing the instanceof test is enough, so subclass instances
        // also compare equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same seed for every instance, in step with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
