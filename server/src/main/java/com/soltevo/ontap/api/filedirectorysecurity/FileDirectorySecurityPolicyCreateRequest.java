/*
 * Carries the inputs of the file-directory-security-policy-create call and is linked through
 * APIRequest to FileDirectorySecurityPolicyCreateResponse. The policy name is declared required
 * and returnRecord optional, and both start out null. Equality and hashing cover both fields.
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
 * Only EINTERNALERROR is declared here, whereas the delete and sacl-remove calls also list
 * EOBJECTNOTFOUND.
 */
@Api("file-directory-security-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyCreateRequest implements APIRequest<FileDirectorySecurityPolicyCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String policyName;
    private Boolean returnRecord;

    @Input("policy-name")
    @Type("fsecurity-policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FileDirectorySecurityPolicyCreateRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * returnRecord is a boxed Boolean, so it has three states: true, false and unset (null).
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Although the getter is named like a boolean accessor, it returns the boxed value. Using it
     * directly in a condition while it is unset unboxes null and throws NullPointerException.
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    public FileDirectorySecurityPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicyCreateRequest)) {
            return false;
        }
        FileDirectorySecurityPolicyCreateRequest that = (FileDirectorySecurityPolicyCreateRequest) obj;
        // An unset returnRecord and one set to false are different values here, so two requests
        // that differ only in that way are not equal.
        return new EqualsBuilder()
            .append(this.policyName,
                    that.policyName)
            .append(this.returnRecord,
                    that.returnRecord)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.policyName)
            .append(this.returnRecord)
            .toHashCode();
    }

}
