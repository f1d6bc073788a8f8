/*
 * Carries the input of the disk-encrypt-modify call: a disk name plus two optional key IDs. Each
 * value can be set through a void setter that carries the mapping annotations, or through a
 * chaining with-method that writes the same field. Equality and hashing cover all three fields, so
 * requests built either way with the same values compare equal.
 */
package com.soltevo.ontap.api.diskencrypt;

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
 * Changes the existing encryption key IDs for a given disk.
 */
@Api("disk-encrypt-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class DiskEncryptModifyRequest implements APIRequest<DiskEncryptModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Each field stays null until set; the setter and the with-method assign the same field, so
    // whichever call runs last wins.
    private String dataKeyId;
    private String diskName;
    private String fipsKeyId;

    /**
	 * Authorization key ID for the data key.
	 *
	 * @param dataKeyId
	 *     Authorization key ID for the data key.
	 */
    @Input("data-key-id")
    @Type("string")
    @Optional
    public void setDataKeyId(String dataKeyId) {
        this.dataKeyId = dataKeyId;
    }

    public String getDataKeyId() {
        return dataKeyId;
    }

    // Returns this request so calls can chain, as in withDiskName(name).withDataKeyId(id); the
    // annotations sit only on the setters, not here.
    public DiskEncryptModifyRequest withDataKeyId(String dataKeyId) {
        this.dataKeyId = dataKeyId;
        return this;
    }

    /**
	 * Name of the disk to be modified.
	 *
	 * @param diskName
	 *     Name of the disk to be modified.
	 */
    @Input("disk-name")
    @Type("disk-name")
    public void setDiskName(String diskName) {
        // Unlike the two key-ID setters, this one has no @Optional, and its type is disk-name
        // rather than string.
        this.diskName = diskName;
    }

    public String getDiskName() {
        return diskName;
    }

    public DiskEncryptModifyRequest withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    /**
	 * FIPS key ID for the disk.
	 *
	 * @param fipsKeyId
	 *     FIPS key ID for the disk.
	 */
    @Input("fips-key-id")
    @Type("string")
    @Optional
    public void setFipsKeyId(String fipsKeyId) {
        this.fipsKeyId = fipsKeyId;
    }

    public String getFipsKeyId() {
        return fipsKeyId;
    }

    public DiskEncryptModifyRequest withFipsKeyId(String fipsKeyId) {
        this.fipsKeyId = fipsKeyId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptModifyRequest)) {
            return false;
        }
        DiskEncryptModifyRequest rhs = ((DiskEncryptModifyRequest) obj);
        // EqualsBuilder compares each pair with equals and counts two nulls as equal, so an unset
        // key ID matches another unset one but no set value.
        return new EqualsBuilder()
            .append(dataKeyId, rhs.dataKeyId)
            .append(diskName, rhs.diskName)
            .append(fipsKeyId, rhs.fipsKeyId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same three fields as equals; a field added to one method must also be added
        // to the other, or equal requests could hash differently.
        return new HashCodeBuilder()
            .append(dataKeyId)
            .append(diskName)
            .append(fipsKeyId)
            .toHashCode();
    }

}
