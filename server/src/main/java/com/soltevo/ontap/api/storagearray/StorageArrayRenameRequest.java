package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for storage-array-rename, which applies only to the ontap-cluster family.
 */
@Api("storage-array-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class StorageArrayRenameRequest implements APIRequest<StorageArrayRenameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Declared range 1 to 28 is annotation metadata; neither setter checks the value.
    private String arrayName;
    private String newName;

    /**
     * The array-name input parameter specifies the name of the storage array to be renamed.
     */
    @Input("array-name")
    @Type("string")
    @Range(min = "1", max = "28")
    public void setArrayName(String arrayName) {
        // Stored without trimming or validation; null leaves the name unset.
        this.arrayName = arrayName;
    }

    /**
     * The array-name input parameter specifies the name of the storage array to be renamed.
     */
    public String getArrayName() {
        return this.arrayName;
    }

    /**
     * Wrapper to setArrayName with a this return
     */
    public StorageArrayRenameRequest withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }

    /**
     * The new-name input parameter represents the new name of the storage array.
     */
    @Input("new-name")
    @Type("string")
    @Range(min = "1", max = "28")
    public void setNewName(String newName) {
        // Stored as given; nothing here compares it with arrayName.
        this.newName = newName;
    }

    /**
     * The new-name input parameter represents the new name of the storage array.
     */
    public String getNewName() {
        return this.newName;
    }

    /**
     * Wrapper to setNewName with a this return
     */
    public StorageArrayRenameRequest withNewName(String newName) {
        this.newName = newName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof StorageArrayRenameRequest)) {
            return false;
        }

        final StorageArrayRenameRequest that = (StorageArrayRenameRequest) obj;
        // Both names take part, so requests with the same target but different new names are not
        // equal.
        return new EqualsBuilder().append(this.arrayName, that.arrayName).append(this.newName, that.newName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields in the same order as equals.
        return new HashCodeBuilder().append(this.arrayName).append(this.newName).toHashCode();
    }
}
