/*
 * Carries the inputs of the 'file-directory-security-set' call, a policy name and an optional flag
 * for ignoring broken symlinks, in a mutable bean whose annotated setters bind each field to its
 * named input and declared type. Each with* method assigns the same field as its setter and
 * returns this instance for chaining. equals and hashCode are built over both fields, so requests
 * with the same values work as equal map keys.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The request object for the 'file-directory-security-set' API.
 */
@Api("file-directory-security-set")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecuritySetRequest implements APIRequest<FileDirectorySecuritySetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Boxed so it can be null as well as true or false; of the two inputs, only this one carries
    // the @Optional mark.
    private Boolean ignoreBrokenSymlinks;
    private String policyName;

    @Input("ignore-broken-symlinks")
    @Type("boolean")
    @Optional
    public void setIgnoreBrokenSymlinks(Boolean ignoreBrokenSymlinks)
    {
        this.ignoreBrokenSymlinks = ignoreBrokenSymlinks;
    }

    // Returns the boxed value, which is null until set; using it directly in a condition without a
    // null check throws NullPointerException on unboxing.
    public Boolean isIgnoreBrokenSymlinks()
    {
        return this.ignoreBrokenSymlinks;
    }

    public FileDirectorySecuritySetRequest withIgnoreBrokenSymlinks(Boolean ignoreBrokenSymlinks)
    {
        this.ignoreBrokenSymlinks = ignoreBrokenSymlinks;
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

    public FileDirectorySecuritySetRequest withPolicyName(String policyName)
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
        if (!(obj instanceof FileDirectorySecuritySetRequest))
        {
            return false;
        }
        FileDirectorySecuritySetRequest that = (FileDirectorySecuritySetRequest)obj;
        // The flag compares as a boxed value, so a request with it unset (null) is not equal to
        // one with it set to false.
        return new EqualsBuilder()
            .append(this.ignoreBrokenSymlinks, that.ignoreBrokenSymlinks)
            .append(this.policyName, that.policyName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.ignoreBrokenSymlinks)
            .append(this.policyName)
            .toHashCode();
    }
}
