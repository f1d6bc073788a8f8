/*
 * Carries the single required input of the file-directory-security-policy-delete call, the policy
 * name, and is linked through APIRequest to FileDirectorySecurityPolicyDeleteResponse. It declares
 * EOBJECTNOTFOUND alongside EINTERNALERROR, and its equality and hashing depend on the name alone.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class FileDirectorySecurityPolicyDeleteRequest implements APIRequest<FileDirectorySecurityPolicyDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String policyName;

    @Input("policy-name")
    @Type("fsecurity-policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FileDirectorySecurityPolicyDeleteRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicyDeleteRequest)) {
            return false;
        }
        FileDirectorySecurityPolicyDeleteRequest that = (FileDirectorySecurityPolicyDeleteRequest) obj;
        // Two delete requests for the same name are equal, so a set of these requests holds at
        // most one per name. Two requests with null names are also equal.
        return new EqualsBuilder()
            .append(this.policyName,
                    that.policyName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With one field the hash is 17 * 37 plus the name's hash, which gives 629 when the name
        // is null.
        return new HashCodeBuilder()
            .append(this.policyName)
            .toHashCode();
    }

}
