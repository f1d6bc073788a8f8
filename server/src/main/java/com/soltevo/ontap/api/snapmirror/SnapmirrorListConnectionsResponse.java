/*
 * Carries the result of snapmirror-list-connections as one list of SnapmirrorConnectionInfo,
 * paired with SnapmirrorListConnectionsRequest through APIResponse's type parameter. The list can
 * be supplied by reference, through the setter or the List with-method, or as separate items
 * through the varargs with-method, which builds a fresh list. The output element has no optional
 * marker, unlike the inputs of the paired request. equals and hashCode depend on that list alone.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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

@Api("snapmirror-list-connections")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorListConnectionsResponse implements APIResponse<SnapmirrorListConnectionsRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<SnapmirrorConnectionInfo> snapmirrorConnections;

    @Output("snapmirror-connections")
    @Type("snapmirror-connection-info[]")
    public void setSnapmirrorConnections(List<SnapmirrorConnectionInfo> snapmirrorConnections) {
        this.snapmirrorConnections = snapmirrorConnections;
    }

    public List<SnapmirrorConnectionInfo> getSnapmirrorConnections() {
        return this.snapmirrorConnections;
    }

    // Keeps the caller's list object itself, so later changes to that list show through
    // getSnapmirrorConnections and alter equals and hashCode.
    public com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsResponse withSnapmirrorConnections(List<SnapmirrorConnectionInfo> snapmirrorConnections) {
        this.snapmirrorConnections = snapmirrorConnections;
        return this;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsResponse withSnapmirrorConnections(SnapmirrorConnectionInfo... snapmirrorConnections) {
        // Copying into a new ArrayList gives a growable list detached from the argument array.
        // With no arguments the result is an empty list, and passing a null array throws
        // NullPointerException.
        this.snapmirrorConnections = new ArrayList<SnapmirrorConnectionInfo>(Arrays.asList(snapmirrorConnections));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsResponse)) {
            return false;
        }
        com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsResponse that = (com.soltevo.ontap.api.snapmirror.SnapmirrorListConnectionsResponse) obj;
        // Lists are compared with List.equals, so the same elements in a different order make two
        // responses unequal. A null list equals only another null list.
        return new EqualsBuilder().append(this.snapmirrorConnections, that.snapmirrorConnections).isEquals();
    }

    @Override
    public int hashCode() {
        // A null list hashes to 629. Otherwise the result is 629 plus List.hashCode, which is
        // built from the elements in order.
        return new HashCodeBuilder().append(this.snapmirrorConnections).toHashCode();
    }
}
