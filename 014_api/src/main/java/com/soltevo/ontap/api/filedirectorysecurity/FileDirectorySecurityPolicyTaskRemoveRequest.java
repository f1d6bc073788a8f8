/*
 * Holds the input of the file-directory-security-policy-task-remove call, tied through APIRequest
 * to FileDirectorySecurityPolicyTaskRemoveResponse. It keeps only path and policy-name, neither
 * marked @Optional, each with an annotated setter, a getter and a with-method that returns this
 * for chaining. Equality and hashing use both fields.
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

@Api("file-directory-security-policy-task-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskRemoveRequest implements APIRequest<FileDirectorySecurityPolicyTaskRemoveResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // These are the same two fields that the add and modify requests carry without @Optional. This
    // request takes no task index, mode, descriptor or security type.
    private String path;
    private String policyName;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public FileDirectorySecurityPolicyTaskRemoveRequest withPath(String path) {
        this.path = path;
        return this;
    }


    @Input("policy-name")
    @Type("fsecurity-policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FileDirectorySecurityPolicyTaskRemoveRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test rejects null and every other class, so a modify or add request with
        // the same path and policy name is still unequal.
        if ((obj instanceof FileDirectorySecurityPolicyTaskRemoveRequest) == false) {
            return false;
        }
        FileDirectorySecurityPolicyTaskRemoveRequest rhs = ((FileDirectorySecurityPolicyTaskRemoveRequest) obj);
        // Equal only when both path and policyName match under a null-safe comparison. A request
        // with path set is unequal to one whose path is null.
        return new EqualsBuilder()
            .append(path, rhs.path)
            .append(policyName, rhs.policyName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes path and then policyName, the same order in which equals checks them, so equal
        // requests hash alike.
        return new HashCodeBuilder()
            .append(path)
            .append(policyName)
            .toHashCode();
    }

}
