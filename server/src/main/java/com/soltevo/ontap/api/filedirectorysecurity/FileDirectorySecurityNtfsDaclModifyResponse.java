/*
 * Carries no data back from the modify call and is tied to the modify request by its type
 * parameter. Since it has no fields, every instance equals every other and all share one hash
 * code.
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

/*
 * Modifies an ACE of a discretionary access control list (DACL) of a security
 * descriptor.
 *
 */
@Api("file-directory-security-ntfs-dacl-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityNtfsDaclModifyResponse implements APIResponse<FileDirectorySecurityNtfsDaclModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof FileDirectorySecurityNtfsDaclModifyResponse)) {
            return false;
        }

        // No fields exist to compare, so any instance of this type is equal to any other,
        // subclasses included.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder yields one constant for every instance, matching equals.
        return new HashCodeBuilder().toHashCode();
    }

}
