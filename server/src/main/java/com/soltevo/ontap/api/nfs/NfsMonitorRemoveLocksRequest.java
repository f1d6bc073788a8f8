/*
 * Holds the owners input of the nfs-monitor-remove-locks call as a list of OwnerInfo. Callers fill
 * it through the annotated setter, the List overload of withOwners, or the varargs overload. The
 * first two keep the caller's list, while the varargs overload copies its arguments into a fresh
 * ArrayList. Equality and hashing follow the list's contents and order.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-monitor-remove-locks")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
@SuppressWarnings("all")
public class NfsMonitorRemoveLocksRequest implements APIRequest<NfsMonitorRemoveLocksResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set; a null list and an empty list are not equal.
    private List<OwnerInfo> owners;

    @Input("owners")
    @Type("owner-info[]")
    public void setOwners(List<OwnerInfo> owners) {
        this.owners = owners;
    }

    public List<OwnerInfo> getOwners() {
        return owners;
    }

    // Stores the given list itself, so changes the caller later makes to it show here.
    public NfsMonitorRemoveLocksRequest withOwners(List<OwnerInfo> owners) {
        this.owners = owners;
        return this;
    }

    // Wraps the arguments in a new ArrayList, so the stored list is resizable. With no arguments
    // it stores an empty list, not null.
    public NfsMonitorRemoveLocksRequest withOwners(OwnerInfo... owners) {
        this.owners = new ArrayList<OwnerInfo>(Arrays.asList(owners));
        return this;
    }

    // Compared with List.equals, element by element in order, so the same owners listed in a
    // different order make the requests unequal.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsMonitorRemoveLocksRequest)) {
            return false;
        }
        NfsMonitorRemoveLocksRequest rhs = (NfsMonitorRemoveLocksRequest)obj;
        return new EqualsBuilder()
            .append(owners, rhs.owners)
            .isEquals();
    }

    // Hash comes from the list's elements in order, consistent with equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(owners)
            .toHashCode();
    }
}
