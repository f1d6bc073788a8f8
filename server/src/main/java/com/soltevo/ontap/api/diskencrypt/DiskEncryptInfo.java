/*
 * Models one disk-encrypt record as four nullable strings: disk name, data key ID, FIPS key ID and
 * protection mode. The same type serves as a returned record, as a query, and as a
 * desired-attributes template in the request classes, which compare it through equals. Each field
 * has a plain setter, a getter and a with-method that returns this instance so calls chain.
 */
package com.soltevo.ontap.api.diskencrypt;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This Typedef name is the one the request classes' Type annotations use, for example on query and
 * desired-attributes.
 */
@Typedef("disk-encrypt-info")
public class DiskEncryptInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String dataKeyId;
    /**
     * Marked Optional here, while DiskEncryptGetRequest's disk-name input is not, so records and
     * templates may leave it null.
     */
    private String diskName;
    private String fipsKeyId;
    /**
     * Its setter is the only one of the four that also carries the Internable annotation.
     */
    private String protectionMode;

    
    /**
     * <p><b>Optional field</b></p> <p>Key ID of the current data lock-key</p>
     *
     */
    @Element("data-key-id")
    @Type("string")
    @Optional
    public void setDataKeyId(String dataKeyId) {
        this.dataKeyId = dataKeyId;
    }

    public String getDataKeyId() {
        return this.dataKeyId;
    }

    /**
     * Returns this same instance after the assignment, so several fields can be set in one
     * expression.
     */
    public DiskEncryptInfo withDataKeyId(String dataKeyId) {
        this.dataKeyId = dataKeyId;
        return this;
    }

    /**
     * <p>Specifies the disk path name
     *
     */
    @Element("disk-name")
    @Type("string")
    @Optional
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    public String getDiskName() {
        return this.diskName;
    }

    public DiskEncryptInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    /**
     * <p><b>Optional field</b></p> <p>Key ID of the current FIPS key</p>
     *
     */
    @Element("fips-key-id")
    @Type("string")
    @Optional
    public void setFipsKeyId(String fipsKeyId) {
        this.fipsKeyId = fipsKeyId;
    }

    public String getFipsKeyId() {
        return this.fipsKeyId;
    }

    public DiskEncryptInfo withFipsKeyId(String fipsKeyId) {
        this.fipsKeyId = fipsKeyId;
        return this;
    }

    /**
     * <p><b>Optional field</b></p> <p>The protection mode of the disk</p>
     *
     */
    @Element("protection-mode")
    @Type("string")
    @Optional
    @Internable
    public void setProtectionMode(String protectionMode) {
        this.protectionMode = protectionMode;
    }

    public String getProtectionMode() {
        return this.protectionMode;
    }

    public DiskEncryptInfo withProtectionMode(String protectionMode) {
        this.protectionMode = protectionMode;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof DiskEncryptInfo)) {
            return false;
        }
        DiskEncryptInfo rhs = ((DiskEncryptInfo) obj);
        // Compares all four strings with String.equals through EqualsBuilder, so matching is
        // case-sensitive and null matches only null; records that differ only in protection mode
        // are unequal.
        return new EqualsBuilder().append(dataKeyId, rhs.dataKeyId).append(diskName, rhs.diskName).append(fipsKeyId, rhs.fipsKeyId).append(protectionMode, rhs.protectionMode).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, so equal records always get equal
        // hash codes; update both methods together.
        return new HashCodeBuilder().append(dataKeyId).append(diskName).append(fipsKeyId).append(protectionMode).toHashCode();
    }

}
