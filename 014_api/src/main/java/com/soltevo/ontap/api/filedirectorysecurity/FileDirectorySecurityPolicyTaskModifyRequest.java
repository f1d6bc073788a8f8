/*
 * Holds the input of the file-directory-security-policy-task-modify call and is tied through
 * APIRequest to FileDirectorySecurityPolicyTaskModifyResponse. Its six fields and their
 * annotations match the add request field for field: path and policy-name are the only inputs
 * without @Optional, ntfs-mode and security-type are also @Internable, and task-index-number
 * declares a range of 1 to 10000. Every field has an annotated setter, a getter and a with-method
 * that writes the same field and returns this. equals and hashCode both walk all six fields in one
 * fixed order.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-policy-task-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskModifyRequest implements APIRequest<FileDirectorySecurityPolicyTaskModifyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String ntfsMode;
    private String ntfsSd;
    private String path;
    private String policyName;
    private String securityType;
    // An Integer rather than an int, so leaving the index out keeps it null instead of 0, which
    // lies below the declared minimum of 1.
    private Integer taskIndexNumber;

    @Input("ntfs-mode")
    @Type("ntfs-propagation-mode")
    @Optional
    @Internable
    public void setNtfsMode(String ntfsMode) {
        this.ntfsMode = ntfsMode;
    }

    public String getNtfsMode() {
        return ntfsMode;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withNtfsMode(String ntfsMode) {
        this.ntfsMode = ntfsMode;
        return this;
    }


    @Input("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    @Optional
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }


    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withPath(String path) {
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

    public FileDirectorySecurityPolicyTaskModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }


    @Input("security-type")
    @Type("security-type")
    @Optional
    @Internable
    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getSecurityType() {
        return securityType;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withSecurityType(String securityType) {
        this.securityType = securityType;
        return this;
    }


    @Input("task-index-number")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10000")
    public void setTaskIndexNumber(Integer taskIndexNumber) {
        this.taskIndexNumber = taskIndexNumber;
    }

    public Integer getTaskIndexNumber() {
        return taskIndexNumber;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withTaskIndexNumber(Integer taskIndexNumber) {
        this.taskIndexNumber = taskIndexNumber;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null and for other types, including a
        // FileDirectorySecurityPolicyTaskAddRequest holding identical values, since that class
        // does not extend this one.
        if ((obj instanceof FileDirectorySecurityPolicyTaskModifyRequest) == false) {
            return false;
        }
        FileDirectorySecurityPolicyTaskModifyRequest rhs = ((FileDirectorySecurityPolicyTaskModifyRequest) obj);
        // Null-safe, field-by-field comparison. Two fresh requests with no fields set are equal,
        // but setting ntfsSd on only one of them makes them differ.
        return new EqualsBuilder()
            .append(ntfsMode, rhs.ntfsMode)
            .append(ntfsSd, rhs.ntfsSd)
            .append(path, rhs.path)
            .append(policyName, rhs.policyName)
            .append(securityType, rhs.securityType)
            .append(taskIndexNumber, rhs.taskIndexNumber)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds each of the six fields in with multiplier 37, in the order
        // equals uses, keeping hashCode consistent with equals.
        return new HashCodeBuilder()
            .append(ntfsMode)
            .append(ntfsSd)
            .append(path)
            .append(policyName)
            .append(securityType)
            .append(taskIndexNumber)
            .toHashCode();
    }

}
