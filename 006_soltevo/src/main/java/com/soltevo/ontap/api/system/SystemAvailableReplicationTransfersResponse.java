/*
 * Holds the reply of the "system-available-replication-transfers" call as a table of
 * ReplicationTransferInfo rows. Its generic type pairs it with the matching request class. Rows
 * arrive through the annotated setter or are supplied through chained with-methods. Equality and
 * the hash depend only on that table, row by row and in order.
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

/**
 * <p>SystemAvailableReplicationTransfersResponse class.</p>
 *
 */
@Api("system-available-replication-transfers")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemAvailableReplicationTransfersResponse implements APIResponse<SystemAvailableReplicationTransfersRequest>,Serializable {
    private static final long serialVersionUID=1L;

    // Null until a setter runs; an empty table and a null table compare unequal.
    private List<ReplicationTransferInfo> replicationTransferTable; // Mandatory

    /**
     * <p>Setter for the field <code>replicationTransferTable</code>.</p>
     *
     */
    @Output("replication-transfer-table")
    @Type("replication-transfer-info[]")
    public void setReplicationTransferTable(List<ReplicationTransferInfo> replicationTransferTable) {
        this.replicationTransferTable = replicationTransferTable;
    }

    /**
     * <p>getReplicationTransferTable.</p>
     *
     */
    public List<ReplicationTransferInfo> getReplicationTransferTable() {
        return this.replicationTransferTable;
    }

    /**
     * <p>Setter for the field <code>replicationTransferTable</code>.</p>
     *
     */
    public SystemAvailableReplicationTransfersResponse withReplicationTransferTable(List<ReplicationTransferInfo> replicationTransferTable) {
        // Stores the list by reference, so rows added to it afterwards appear in this response.
        this.replicationTransferTable = replicationTransferTable;
        return this;
    }

    /**
     * <p>Setter for the field <code>replicationTransferTable</code>.</p>
     *
     */
    public  SystemAvailableReplicationTransfersResponse withReplicationTransferTable(ReplicationTransferInfo... replicationTransferTable) {
        // Copies the rows into a new ArrayList; with no arguments the table is empty, not null.
        this.replicationTransferTable = new ArrayList<ReplicationTransferInfo>(Arrays.asList(replicationTransferTable));
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemAvailableReplicationTransfersResponse))
            return false;
        SystemAvailableReplicationTransfersResponse that = (SystemAvailableReplicationTransfersResponse)obj;
        // Rows are compared with ReplicationTransferInfo.equals in list order, so the same rows in
        // a different order make two responses unequal.
        return new EqualsBuilder().
            append(this.replicationTransferTable, that.replicationTransferTable).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // With a null table the hash is 17 × 37 = 629, the same value every single-field class
        // here gives when its field is null.
        return new HashCodeBuilder().
            append(this.replicationTransferTable).
            toHashCode();
    }

}
