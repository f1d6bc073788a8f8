/*
 * Carries the two inputs of storage-array-rename: the array's current name and the name it should
 * take. It is typed through APIRequest to the empty StorageArrayRenameResponse. Neither input
 * setter is marked optional, and the call is annotated for a single family. equals and hashCode
 * cover both names in the same order.
 */
package com.soltevo.ontap.api.storagearray;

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

@Api("storage-array-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageArrayRenameRequest implements APIRequest<StorageArrayRenameResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String arrayName;
    private String newName;


    /**
     * 
     * The current name of the storage array to be renamed.
     * 
     */
    @Input("array-name")
    @Type("string")
    public void setArrayName(
        final String arrayName
    ) {
        // Stored as given, with no trimming or null check, and it must name the existing array,
        // whereas newName holds the target.
        this.arrayName = arrayName;
    }

    public String getArrayName(
    ) {
        return this.arrayName;
    }

    public StorageArrayRenameRequest withArrayName(
        final String arrayName
    ) {
        // Returns this, so new
        // StorageArrayRenameRequest().withArrayName(oldName).withNewName(newName) fills both
        // inputs in one expression.
        this.arrayName = arrayName;
        return this;
    }

    /**
     * 
     * The new name for the storage array.
     * 
     */
    @Input("new-name")
    @Type("string")
    public void setNewName(
        final String newName
    ) {
        this.newName = newName;
    }

    public String getNewName(
    ) {
        return this.newName;
    }

    public StorageArrayRenameRequest withNewName(
        final String newName
    ) {
        this.newName = newName;
        return this;
    }

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayRenameRequest)) {
            return false;
        }
        final StorageArrayRenameRequest that = ((StorageArrayRenameRequest) obj);
        // Each field is compared only with its counterpart, so a request renaming a to b is not
        // equal to one renaming b to a.
        return new EqualsBuilder().
            append(this.arrayName, that.arrayName).
            append(this.newName, that.newName).isEquals();
    }

    public int hashCode() {
        // The result is (17*37 + arrayName hash)*37 + newName hash, so swapping the two names
        // usually gives a different hash as well.
        return new HashCodeBuilder().
            append(this.arrayName).
            append(this.newName).toHashCode();
    }

}
