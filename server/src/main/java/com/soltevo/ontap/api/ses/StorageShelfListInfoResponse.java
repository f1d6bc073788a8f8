/*
 * Carries the result of the storage-shelf-list-info call as one list of ShelfInfo entries, null
 * until set. The list-taking setter and with method keep the caller's reference, while the varargs
 * form copies into a new ArrayList. Equality and hashing depend on that list alone.
 */
package com.soltevo.ontap.api.ses;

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

@Api("storage-shelf-list-info")
@Family({"ontap-c", "ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageShelfListInfoResponse implements APIResponse<StorageShelfListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<ShelfInfo> shelfList;

    /**
     * List of shelves
     */
    @Output("shelf-list")
    @Type("shelf-info[]")
    public void setShelfList(List<ShelfInfo> shelfList) {
        this.shelfList = shelfList;
    }

    public List<ShelfInfo> getShelfList() {
        return this.shelfList;
    }

    // Shares the given list, so edits made through it or through getShelfList later change this
    // response's equality and hash code.
    public StorageShelfListInfoResponse withShelfList(List<ShelfInfo> shelfList) {
        this.shelfList = shelfList;
        return this;
    }

    // No arguments give an empty, modifiable list, and the copy cuts the link to the array passed
    // in.
    public StorageShelfListInfoResponse withShelfList(ShelfInfo... shelfList) {
        this.shelfList = new ArrayList<>(Arrays.asList(shelfList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfListInfoResponse)) {
            return false;
        }
        StorageShelfListInfoResponse rhs = ((StorageShelfListInfoResponse) obj);
        // Relies on List.equals, so element order counts and two null lists match.
        return new EqualsBuilder().append(this.shelfList, rhs.shelfList).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(shelfList).toHashCode();
    }

}
