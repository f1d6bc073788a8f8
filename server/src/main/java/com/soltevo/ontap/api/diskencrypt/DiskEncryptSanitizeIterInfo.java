/*
 * Holds one entry of a sanitize-iteration result: the disk-encrypt-info record the entry concerns,
 * plus a numeric error code and an error message. Fields are filled through annotated void setters
 * or through chaining with-methods that write the same fields, and equals and hashCode cover all
 * three.
 */
package com.soltevo.ontap.api.diskencrypt;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the status of the sanitization request or the error
 * status in case of failure.
 */
@Typedef("disk-encrypt-sanitize-iter-info")
public class DiskEncryptSanitizeIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private DiskEncryptInfo diskEncryptKey;
    private Long errorCode;
    private String errorMessage;

    @Element("disk-encrypt-key")
    @Type("disk-encrypt-info")
    public void setDiskEncryptKey(DiskEncryptInfo diskEncryptKey) {
        this.diskEncryptKey = diskEncryptKey;
    }

    public DiskEncryptInfo getDiskEncryptKey() {
        return diskEncryptKey;
    }

    public DiskEncryptSanitizeIterInfo withDiskEncryptKey(DiskEncryptInfo diskEncryptKey) {
        this.diskEncryptKey = diskEncryptKey;
        return this;
    }

    /**
     * The range runs to 2^32-1, which is 4294967295 and above Integer.MAX_VALUE of 2147483647, so
     * the code is held in a Long rather than an Integer.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public DiskEncryptSanitizeIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public DiskEncryptSanitizeIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptSanitizeIterInfo)) {
            return false;
        }
        DiskEncryptSanitizeIterInfo rhs = ((DiskEncryptSanitizeIterInfo) obj);
        // The disk-encrypt-key pair is compared through DiskEncryptInfo's own equals, so two
        // entries match only if that type judges their records equal; a pair of nulls counts as
        // equal.
        return new EqualsBuilder()
            .append(diskEncryptKey, rhs.diskEncryptKey)
            .append(errorCode, rhs.errorCode)
            .append(errorMessage, rhs.errorMessage)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(diskEncryptKey)
            .append(errorCode)
            .append(errorMessage)
            .toHashCode();
    }

}
