/*
 * Models the output of the "system-available-replication-transfers" call as a single list of
 * ReplicationTransferInfo rows. That list is the only wire element and is not marked optional. It
 * is set through the annotated setter or either chained with method, and it alone decides equality
 * and the hash code.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-available-replication-transfers")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemAvailableReplicationTransfersResponse implements APIResponse<SystemAvailableReplicationTransfersRequest>, Serializable {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
    // Held by reference when set from a List, so the caller and this response share the same list
    // object.
    private List<ReplicationTransferInfo> replicationTransferTable;

    @Output("replication-transfer-table")
    @Type("replication-transfer-info[]")
    public void setReplicationTransferTable(List<ReplicationTransferInfo> replicationTransferTable) {
        this.replicationTransferTable = replicationTransferTable;
    }

    public List<ReplicationTransferInfo> getReplicationTransferTable() {
        return replicationTransferTable;
    }

    public SystemAvailableReplicationTransfersResponse withReplicationTransferTable(List<ReplicationTransferInfo> replicationTransferTable) {
        this.replicationTransferTable = replicationTransferTable;
        return this;
    }

    // Copies the rows into a fresh resizable ArrayList, so later changes to the caller's array are
    // not seen. An empty call gives an empty list, and a null array makes Arrays.asList throw
    // NullPointerException.
    public SystemAvailableReplicationTransfersResponse withReplicationTransferTable(ReplicationTransferInfo... replicationTransferTable) {
        this.replicationTransferTable = new ArrayList<ReplicationTransferInfo>(Arrays.asList(replicationTransferTable));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemAvailableReplicationTransfersResponse)) {
            return false;
        }
        // Equality is List.equals on the table: the same rows in the same order. Two null tables
        // also count as equal.
        SystemAvailableReplicationTransfersResponse rhs = ((SystemAvailableReplicationTransfersResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.replicationTransferTable, rhs.replicationTransferTable);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // With a null table the result is 17*37 = 629. Otherwise the list's own hashCode is added
        // to that value.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.replicationTransferTable);
        return hashCodeBuilder.toHashCode();
    }
}
