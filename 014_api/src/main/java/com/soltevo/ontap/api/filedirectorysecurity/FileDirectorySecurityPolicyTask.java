/*
 * Holds one task entry of a file-directory security policy as a plain serializable bean with seven
 * optional, nullable fields. Each field has a setter that carries the wire element name and
 * declared type, a getter, and a chainable with-method that writes the same field and returns
 * this, so an instance can be built in one expression. Equality and hash codes both cover all
 * seven fields, which keeps the two consistent when instances are used in sets or as map keys.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-directory-security-policy-task")
public class FileDirectorySecurityPolicyTask implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ntfsMode;
    private String ntfsSd;
    private String path;
    private String policyName;
    private String securityType;
    private Integer taskIndexNumber;
    private String vserver;

    /**
     * Only this field and securityType carry Internable. The setter stores whatever string it
     * gets, including null, without checking it against the declared propagation-mode type.
     */
    @Element("ntfs-mode")
    @Type("ntfs-propagation-mode")
    @Optional
    @Internable
    public void setNtfsMode(String ntfsMode) {
        this.ntfsMode = ntfsMode;
    }

    public String getNtfsMode() {
        return ntfsMode;
    }

    public FileDirectorySecurityPolicyTask withNtfsMode(String ntfsMode) {
        this.ntfsMode = ntfsMode;
        return this;
    }

    @Element("ntfs-sd")
    @Type("fsecurity-ntfs-sd")
    @Optional
    public void setNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
    }

    public String getNtfsSd() {
        return ntfsSd;
    }

    public FileDirectorySecurityPolicyTask withNtfsSd(String ntfsSd) {
        this.ntfsSd = ntfsSd;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public FileDirectorySecurityPolicyTask withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("policy-name")
    @Type("fsecurity-policy-name")
    @Optional
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FileDirectorySecurityPolicyTask withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Element("security-type")
    @Type("security-type")
    @Optional
    @Internable
    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getSecurityType() {
        return securityType;
    }

    public FileDirectorySecurityPolicyTask withSecurityType(String securityType) {
        this.securityType = securityType;
        return this;
    }

    /**
     * The 1 to 10000 bounds are declared only on the annotation. This setter and
     * withTaskIndexNumber store any Integer as given, so 0, negative values or null reach the
     * field unchanged.
     */
    @Element("task-index-number")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10000")
    public void setTaskIndexNumber(Integer taskIndexNumber) {
        this.taskIndexNumber = taskIndexNumber;
    }

    public Integer getTaskIndexNumber() {
        return taskIndexNumber;
    }

    public FileDirectorySecurityPolicyTask withTaskIndexNumber(Integer taskIndexNumber) {
        this.taskIndexNumber = taskIndexNumber;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public FileDirectorySecurityPolicyTask withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal to itself without any field comparison.
        if (obj == this) {
            return true;
        }
        // The instanceof test rejects null, and it lets a subclass instance compare equal when its
        // fields match.
        if (!(obj instanceof FileDirectorySecurityPolicyTask)) {
            return false;
        }
        FileDirectorySecurityPolicyTask that = (FileDirectorySecurityPolicyTask) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
        // against a value as unequal. Once one pair differs, the remaining pairs are skipped.
        return new EqualsBuilder()
            .append(this.ntfsMode,
                    that.ntfsMode)
            .append(this.ntfsSd,
                    that.ntfsSd)
            .append(this.path,
                    that.path)
            .append(this.policyName,
                    that.policyName)
            .append(this.securityType,
                    that.securityType)
            .append(this.taskIndexNumber,
                    that.taskIndexNumber)
            .append(this.vserver,
                    that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts from 17 and folds in each field as total * 37 plus the field's
        // hash, with null counting as 0. When every field is null the result is 17 * 37^7, which
        // wraps around in int arithmetic. A field added to equals must also be appended here so
        // that equal objects keep equal hashes.
        return new HashCodeBuilder()
            .append(this.ntfsMode)
            .append(this.ntfsSd)
            .append(this.path)
            .append(this.policyName)
            .append(this.securityType)
            .append(this.taskIndexNumber)
            .append(this.vserver)
            .toHashCode();
    }

}
