/*
 * Carries two optional filters, an array name and a disk name, for the
 * storage-initiator-errors-list-info call. Its generic type ties it to
 * StorageInitiatorErrorsListInfoResponse, which bears the same @Api name and @Errno list. Each
 * field has an annotated setter holding its wire name and type, a getter, and a chaining with
 * method. The two filters are set independently, and nothing here requires either of them.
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

@Api("storage-initiator-errors-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND","EDISKNOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageInitiatorErrorsListInfoRequest implements APIRequest<StorageInitiatorErrorsListInfoResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private String arrayName;
    private String diskName;
    
    /** Array Name */
    @Input("array-name")
    @Type("string")
    @Optional
    public void setArrayName(String arrayName) {
        // The value is stored as given, with no check for null or empty text.
        this.arrayName = arrayName;
    }
    
    /** Array Name */
    public String getArrayName() {
        return arrayName;
    }
    
    /** Array Name */
    public StorageInitiatorErrorsListInfoRequest withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }
    
    /** Disk Name */
    @Input("disk-name")
    @Type("string")
    @Optional
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }
    
    /** Disk Name */
    public String getDiskName() {
        return diskName;
    }
    
    /** Disk Name */
    public StorageInitiatorErrorsListInfoRequest withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageInitiatorErrorsListInfoRequest)) return false;
        StorageInitiatorErrorsListInfoRequest that = (StorageInitiatorErrorsListInfoRequest) obj;
        // Array name is compared before disk name, and both must match. EqualsBuilder treats two
        // nulls as equal, so a request with neither filter set equals any other such request.
        return new EqualsBuilder().append(arrayName, that.arrayName).append(diskName, that.diskName).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends in the same order as equals. With both fields null the hash is 17*37*37 = 23273,
        // and each set field adds its String hash at its step.
        return new HashCodeBuilder().append(arrayName).append(diskName).toHashCode();
    }
}
