/*
 * Empty response for the policy-delete call, tied through APIResponse to
 * FileDirectorySecurityPolicyDeleteRequest, with no fields of its own.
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

@Api("file-directory-security-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class FileDirectorySecurityPolicyDeleteResponse implements APIResponse<FileDirectorySecurityPolicyDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicyDeleteResponse)) {
            return false;
        }
        // All instances are equal, since there is no state to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the HashCodeBuilder seed of 17 for every instance, which keeps it consistent
        // with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
