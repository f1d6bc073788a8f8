/*
 * Holds the disk paths returned by storage-initiator-disk-path-list-info as a list of DiskPathInfo
 * entries. Its generic type ties it to StorageInitiatorDiskPathListInfoRequest, which bears the
 * same @Api and @Errno values. The list can be set whole, by reference, or built from varargs into
 * a fresh ArrayList, and both with forms return this. Equality and hashing depend only on that
 * list, so they depend on its order and on how DiskPathInfo compares its entries.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-disk-path-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND","EINTERNALERROR"})
public class StorageInitiatorDiskPathListInfoResponse implements APIResponse<StorageInitiatorDiskPathListInfoRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private List<DiskPathInfo> diskPathInfo;

    /** Information about disk paths */
    @Output("disk-path-info")
    @Type("disk-path-info[]")
    public void setDiskPathInfo(List<DiskPathInfo> diskPathInfo) {
        // The list is kept by reference, so a caller that edits it afterwards also changes this
        // response's equality and hash.
        this.diskPathInfo = diskPathInfo;
    }
    
    /** Information about disk paths */
    public List<DiskPathInfo> getDiskPathInfo() {
        return diskPathInfo;
    }
    
    /** Information about disk paths */
    public StorageInitiatorDiskPathListInfoResponse withDiskPathInfo(List<DiskPathInfo> diskPathInfo) {
        this.diskPathInfo = diskPathInfo;
        return this;
    }
    
    /** Information about disk paths */
    public StorageInitiatorDiskPathListInfoResponse withDiskPathInfo(DiskPathInfo... diskPathInfo) {
        // Arrays.asList wraps the arguments, and the ArrayList copy makes the result resizable and
        // separate from the array; no arguments gives an empty list.
        this.diskPathInfo = new ArrayList<DiskPathInfo>(Arrays.asList(diskPathInfo));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorDiskPathListInfoResponse)) return false;
        StorageInitiatorDiskPathListInfoResponse that = (StorageInitiatorDiskPathListInfoResponse) obj;
        // List.equals compares entries pairwise in order, so the same paths in a different order
        // make two responses unequal.
        return new EqualsBuilder().append(diskPathInfo, that.diskPathInfo).isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(diskPathInfo).toHashCode();
    }
}
