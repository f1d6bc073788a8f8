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
 * The ZAPI <code>file-directory-security-ntfs-sacl-modify</code> response.
 *
 * Applies any combination of add, delete or modify access control entries to the SACL (system access control list) of
 * the NTFS security descriptor.

 */
@Api("file-directory-security-ntfs-sacl-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FileDirectorySecurityNtfsSaclModifyResponse implements APIResponse<FileDirectorySecurityNtfsSaclModifyRequest>, Serializable {
    // The modify response has no fields; a call that succeeds returns nothing beyond the fact that
    // no error was raised.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityNtfsSaclModifyResponse)) {
          return false;
        }
        // Without fields every instance is equal to every other of this type.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same fixed hash value, which keeps hashCode in step with equals.
        return new HashCodeBuilder().toHashCode();
    }
}
