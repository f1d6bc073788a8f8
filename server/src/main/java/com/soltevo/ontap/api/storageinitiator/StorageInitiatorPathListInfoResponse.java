/*
 * Result of the path listing call, holding StorageInitiatorPathInfo records bound to the
 * array-typed output element "path-info". The list is optional and starts null, so readers must
 * handle both null and empty.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("storage-initiator-path-list-info")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class StorageInitiatorPathListInfoResponse implements APIResponse<StorageInitiatorPathListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<StorageInitiatorPathInfo> pathInfo;

    @Output("path-info")
    @Type("storage-initiator-path-info[]")
    @Optional
    public void setPathInfo(final List<StorageInitiatorPathInfo> pathInfo) {
        // Stores the caller's list reference itself, so later changes made through that list show
        // up here and in equals and hashCode.
        this.pathInfo = pathInfo;
    }

    public List<StorageInitiatorPathInfo> getPathInfo() {
        return this.pathInfo;
    }

    // Same as the setter but returns this for chaining; the passed list is kept, not copied.
    public StorageInitiatorPathListInfoResponse withPathInfo(final List<StorageInitiatorPathInfo> pathInfo) {
        this.pathInfo = pathInfo;
        return this;
    }

    public StorageInitiatorPathListInfoResponse withPathInfo(final StorageInitiatorPathInfo... pathInfo) {
        // Copies the arguments into a new ArrayList, so the stored list can grow and is detached
        // from the varargs array; called with no arguments it stores an empty list rather than
        // null.
        this.pathInfo = new ArrayList<StorageInitiatorPathInfo>(Arrays.asList(pathInfo));
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorPathListInfoResponse)) {
            return false;
        }
        StorageInitiatorPathListInfoResponse that = (StorageInitiatorPathListInfoResponse)obj;
        // Compares through List.equals: same length and pairwise equal records in the same order,
        // so a null list and an empty list are unequal.
        return new EqualsBuilder()
                        .append(this.pathInfo, that.pathInfo)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.pathInfo)
                        .toHashCode();
    }
}
