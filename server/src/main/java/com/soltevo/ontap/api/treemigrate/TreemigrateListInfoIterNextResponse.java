/*
 * Holds one page of results from treemigrate-list-info-iter-next: a record count and a list of
 * TreemigrateStatusInfo entries. The list is reachable through its own accessors and through
 * getRecordList and setRecordList, which delegate to them, so the iterator interface and the
 * annotated field share one stored list. Equality and hashing cover both the count and the list.
 */
package com.soltevo.ontap.api.treemigrate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("treemigrate-list-info-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class TreemigrateListInfoIterNextResponse implements IterNextAPIResponse<TreemigrateListInfoIterNextRequest, TreemigrateStatusInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Set independently of the list; nothing in this class keeps it equal to the list size.
    private Integer records;
    private List<TreemigrateStatusInfo> treemigrateStatus;

    /**
     * Number of records returned in this call.
     */
    @Output("records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Number of records returned in this call.
     */
    public Integer getRecords() {
        return records;
    }

    /**
     * Number of records returned in this call.
     */
    public TreemigrateListInfoIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * Attributes for one or more treemigrate relationships.
     */
    @Output("treemigrate-status")
    @Type("treemigrate-status-info[]")
    public void setTreemigrateStatus(List<TreemigrateStatusInfo> treemigrateStatus) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response.
        this.treemigrateStatus = treemigrateStatus;
    }

    /**
     * Attributes for one or more treemigrate relationships.
     */
    public List<TreemigrateStatusInfo> getTreemigrateStatus() {
        return treemigrateStatus;
    }

    /**
     * Attributes for one or more treemigrate relationships.
     */
    public TreemigrateListInfoIterNextResponse withTreemigrateStatus(List<TreemigrateStatusInfo> treemigrateStatus) {
        this.treemigrateStatus = treemigrateStatus;
        return this;
    }

    /**
     * Attributes for one or more treemigrate relationships.
     */
    public TreemigrateListInfoIterNextResponse withTreemigrateStatus(TreemigrateStatusInfo... treemigrateStatus) {
        // Copies the varargs into a new ArrayList because Arrays.asList is fixed-size; for
        // example, two entries give a list of size 2 that can still grow. Passing no arguments
        // yields an empty list, not null.
        this.treemigrateStatus = new ArrayList<>(Arrays.asList(treemigrateStatus));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof TreemigrateListInfoIterNextResponse))
            return false;
        TreemigrateListInfoIterNextResponse that = (TreemigrateListInfoIterNextResponse) obj;
        // Lists compare element by element in order, so the same entries in another order do not
        // match.
        return new EqualsBuilder().append(this.records, that.records).append(this.treemigrateStatus, that.treemigrateStatus).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(records).append(treemigrateStatus).toHashCode();
    }

    public List<TreemigrateStatusInfo> getRecordList() {
        return getTreemigrateStatus();
    }

    // Replaces only the status list; records is left unchanged.
    public void setRecordList(List<TreemigrateStatusInfo> records) {
        setTreemigrateStatus(records);
    }

}
