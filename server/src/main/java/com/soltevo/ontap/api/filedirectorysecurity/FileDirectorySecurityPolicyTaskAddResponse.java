/*
 * Represents the result of the file-directory-security-policy-task-add call, paired through
 * APIResponse with FileDirectorySecurityPolicyTaskAddRequest. It has no fields, so every instance
 * carries the same content.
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

@Api("file-directory-security-policy-task-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskAddResponse implements APIResponse<FileDirectorySecurityPolicyTaskAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Rejects null and any object that is not an instance of this class.
        if ((obj instanceof FileDirectorySecurityPolicyTaskAddResponse) == false) {
            return false;
        }
        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its seed of 17, so every instance hashes to 17, which
        // agrees with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
