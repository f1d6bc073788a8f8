/*
 * Carries the two inputs of the 'file-directory-security-policy-task-remove' call, a path and a
 * policy name, in a mutable bean whose annotated setters bind each field to its named input and
 * declared type. Callers fill it through the setters or by chaining the with* methods, which
 * assign the same fields and return this instance. Equality and hashing are value-based over both
 * fields, so two requests built from the same values are interchangeable.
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

/**
 * The request object for the 'file-directory-security-policy-task-remove' API.
 */
@Api("file-directory-security-policy-task-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskRemoveRequest implements APIRequest<FileDirectorySecurityPolicyTaskRemoveResponse>,
	Serializable
{
    private static final long serialVersionUID = 1L;

    private String path;
    private String policyName;

    @Input("path")
    @Type("string")
    public void setPath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return this.path;
    }

    // Assigns exactly as setPath does but returns this instance, so a request can be built in one
    // expression, e.g. new
    // FileDirectorySecurityPolicyTaskRemoveRequest().withPath(p).withPolicyName(n).
    public FileDirectorySecurityPolicyTaskRemoveRequest withPath(String path)
    {
        this.path = path;
        return this;
    }

    @Input("policy-name")
    @Type("file-security-policy-name")
    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

    public String getPolicyName()
    {
        return this.policyName;
    }

    public FileDirectorySecurityPolicyTaskRemoveRequest withPolicyName(String policyName)
    {
        this.policyName = policyName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicyTaskRemoveRequest))
        {
            return false;
        }
        FileDirectorySecurityPolicyTaskRemoveRequest that = (FileDirectorySecurityPolicyTaskRemoveRequest)obj;
        // EqualsBuilder compares each pair with null-tolerant equality, so two requests that both
        // have a null path and the same policy name are equal.
        return new EqualsBuilder()
            .append(this.path, that.path)
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields in the same order as equals, so equal requests always get
        // equal hash codes.
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.policyName)
            .toHashCode();
    }
}
