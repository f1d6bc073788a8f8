/*
 * Carries no data back from the add call; its type parameter links it to the add request. With no
 * fields, any two instances compare equal and share one hash code.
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
 * Adds an access control entry to a discretionary access control list (DACL) of
 * a security descriptor.
 *
 */
@Api("file-directory-security-ntfs-dacl-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityNtfsDaclAddResponse implements APIResponse<FileDirectorySecurityNtfsDaclAddRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof FileDirectorySecurityNtfsDaclAddResponse)) {
            return false;
        }

        // With no state to compare, any two instances of this type are equal, including subclass
        // instances.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives the same constant for every instance, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}
