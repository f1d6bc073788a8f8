/*
 * Carries the optional disk name for the storage-initiator-disk-path-list-info call. Its generic
 * type ties it to StorageInitiatorDiskPathListInfoResponse, which bears the same @Api and @Errno
 * values. The setter holds the wire name, type and @Optional tag for the field, and withDiskName
 * sets the same field and returns this for chaining.
 */
package com.soltevo.ontap.api.storageinitiator;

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

@Api("storage-initiator-disk-path-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND","EINTERNALERROR"})
public class StorageInitiatorDiskPathListInfoRequest implements APIRequest<StorageInitiatorDiskPathListInfoResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private String diskName;
    
    /** Disk Name (optional) */
    @Input("disk-name")
    @Type("string")
    @Optional
    public void setDiskName(String diskName) {
        // Nothing checks the value here, so null and empty strings are stored as given.
        this.diskName = diskName;
    }
    
    /** Disk Name (optional) */
    public String getDiskName() {
        return diskName;
    }
    
    /** Disk Name (optional) */
    public StorageInitiatorDiskPathListInfoRequest withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorDiskPathListInfoRequest)) return false;
        StorageInitiatorDiskPathListInfoRequest that = (StorageInitiatorDiskPathListInfoRequest) obj;
        // EqualsBuilder checks for null first and then calls String.equals. Two requests with no
        // disk name are equal, a null name never equals a set one, and names that differ only in
        // case do not match.
        return new EqualsBuilder().append(diskName, that.diskName).isEquals();
    }
    
    @Override
    public int hashCode() {
        // A null name hashes to 17*37 = 629 under HashCodeBuilder's default seeds; a set name adds
        // its String hash to that.
        return new HashCodeBuilder().append(diskName).toHashCode();
    }
}
