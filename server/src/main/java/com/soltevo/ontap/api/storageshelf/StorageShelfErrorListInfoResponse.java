/*
 * Result of storage-shelf-error-list-info: one list of StorageShelfErrorShowInfo records bound to
 * the shelf-errors output, paired with StorageShelfErrorListInfoRequest through its generic
 * parameter. The list can be set by reference or built from varargs, and equals and hashCode
 * compare it element by element, in order.
 */
package com.soltevo.ontap.api.storageshelf;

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

@Api("storage-shelf-error-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfErrorListInfoResponse implements APIResponse<StorageShelfErrorListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<StorageShelfErrorShowInfo> shelfErrors;

    /**
     * The shelf-errors property
     *
     * @param shelfErrors
     */
    @Output("shelf-errors")
    @Type("storage-shelf-error-show-info[]")
    public void setShelfErrors(List<StorageShelfErrorShowInfo> shelfErrors) {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // visible here.
        this.shelfErrors = shelfErrors;
    }

    /**
     * The shelf-errors property
     *
     * @return shelfErrors
     */
    public List<StorageShelfErrorShowInfo> getShelfErrors() {
        return shelfErrors;
    }

    /**
     * The shelf-errors property
     *
     * @param shelfErrors
     */
    public StorageShelfErrorListInfoResponse withShelfErrors(List<StorageShelfErrorShowInfo> shelfErrors) {
        this.shelfErrors = shelfErrors;
        return this;
    }

    /**
     * The shelf-errors property
     *
     * @param shelfErrors
     */
    public StorageShelfErrorListInfoResponse withShelfErrors(StorageShelfErrorShowInfo... shelfErrors) {
        // Copies into a new ArrayList so the stored list can grow or shrink, since Arrays.asList
        // on its own is fixed-size and backed by the varargs array; calling it with no arguments
        // stores an empty list.
        this.shelfErrors = new ArrayList<StorageShelfErrorShowInfo>(Arrays.asList(shelfErrors));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfErrorListInfoResponse)) {
            return false;
        }
        StorageShelfErrorListInfoResponse that = (StorageShelfErrorListInfoResponse) obj;
        // Order-sensitive: the same errors in a different order make two responses unequal.
        return new EqualsBuilder()
        .append(this.shelfErrors, that.shelfErrors)
        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        .append(shelfErrors)
        .toHashCode();
    }

}
