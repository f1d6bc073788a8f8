/*
 * Represents the result of the file-directory-security-policy-task-remove call, paired through
 * APIResponse with FileDirectorySecurityPolicyTaskRemoveRequest. It declares no fields, so every
 * instance holds the same content.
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

@Api("file-directory-security-policy-task-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskRemoveResponse implements APIResponse<FileDirectorySecurityPolicyTaskRemoveRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not an instance of this class, null included, is unequal.
        if ((obj instanceof FileDirectorySecurityPolicyTaskRemoveResponse) == false) {
            return false;
        }
        // With nothing to compare, every pair of instances of this class is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty builder yields its seed of 17, so all instances share one hash code, consistent
        // with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
