/*
 * Carries the result of the autodelete list call: one list of SnapshotAutodeleteInfo entries, each
 * an option name and value pair. The list is set either directly, keeping the caller's list
 * object, or from varargs, which copies the given entries into a new ArrayList. equals and
 * hashCode depend only on that list, so two results are compared entry by entry in order.
 */
package com.soltevo.ontap.api.snapshot;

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

/**
 * 
This API allows the users to list any autodelete options set for Snapshot copys in the target volume.
 */
@Api("snapshot-autodelete-list-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND"})
public class SnapshotAutodeleteListInfoResponse implements APIResponse<SnapshotAutodeleteListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, while withOptions() called with no arguments leaves an empty list, so
    // getOptions can return either.
    private List<SnapshotAutodeleteInfo> options;

    /**
     * List of any autodelete options set for the specified volume.
     */
    @Output("options")
    @Type("snapshot-autodelete-info[]")
    public void setOptions(List<SnapshotAutodeleteInfo> options) {
        // Keeps the reference it is given, so later changes to that list show through getOptions
        // and change the results of equals and hashCode.
        this.options = options;
    }

    public List<SnapshotAutodeleteInfo> getOptions() {
        return this.options;
    }

    public SnapshotAutodeleteListInfoResponse withOptions(List<SnapshotAutodeleteInfo> options) {
        this.options = options;
        return this;
    }

    public SnapshotAutodeleteListInfoResponse withOptions(SnapshotAutodeleteInfo... options) {
        // Arrays.asList alone gives a fixed-size view backed by the varargs array, and copying it
        // into an ArrayList gives a list that can grow and is detached from that array. The
        // entries themselves are still shared.
        this.options = new ArrayList<SnapshotAutodeleteInfo>(Arrays.asList(options));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapshotAutodeleteListInfoResponse)) {
            return false;
        }

        SnapshotAutodeleteListInfoResponse rhs = (SnapshotAutodeleteListInfoResponse) obj;
        // List.equals compares element by element in order, so responses holding [a, b] and [b, a]
        // are not equal.
        return new EqualsBuilder()
                .append(options, rhs.options)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(options)
                .toHashCode();
    }
}
