/*
 * Carries the single input of the disk-encrypt-sanitize call, the name of the disk, which can be
 * set with the annotated setter or the chaining with-method. Equality and hashing depend on that
 * name alone.
 */
package com.soltevo.ontap.api.diskencrypt;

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
 * Calls for the specified disk to be sanitized.
 */
@Api("disk-encrypt-sanitize")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiskEncryptSanitizeRequest implements APIRequest<DiskEncryptSanitizeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String diskName;

    /**
	 * Name of the disk to be sanitized.
	 *
	 * @param diskName
	 *     Name of the disk to be sanitized.
	 */
    @Input("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        // Unlike the modify request, whose disk name is typed disk-name, this input is typed
        // string; like it, it has no @Optional.
        this.diskName = diskName;
    }

    public String getDiskName() {
        return diskName;
    }

    public DiskEncryptSanitizeRequest withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptSanitizeRequest)) {
            return false;
        }
        DiskEncryptSanitizeRequest rhs = ((DiskEncryptSanitizeRequest) obj);
        // Two requests with the same disk name are equal, and two with no name set are equal too,
        // since EqualsBuilder counts a null pair as a match.
        return new EqualsBuilder()
            .append(diskName, rhs.diskName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only diskName, matching equals, so equal requests always share a hash code.
        return new HashCodeBuilder()
            .append(diskName)
            .toHashCode();
    }

}
