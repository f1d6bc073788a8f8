/*
 * Holds the result of one snapshot-policy-get-iter call: the returned SnapshotPolicyInfo records,
 * a next-tag string and a record count, each declared as an output. It implements
 * GetIterAPIResponse and is tied back to SnapshotPolicyGetIterRequest. The record list can be set
 * either from a List or from varargs, and equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
 * Get the Snapshot policies
 * 
 */
@Api("snapshot-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EOBJECTNOTFOUND"})
public class SnapshotPolicyGetIterResponse implements GetIterAPIResponse<SnapshotPolicyGetIterRequest,SnapshotPolicyInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<SnapshotPolicyInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("snapshot-policy-info[]")
    @Optional
    public void setAttributesList(List<SnapshotPolicyInfo> attributesList) {
        this.attributesList = attributesList;
    }
    // Returns the stored list itself, not a copy, so changes made through it show up in this
    // response.
    public List<SnapshotPolicyInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the caller's list by reference, so later changes the caller makes to it are visible
    // here.
    public SnapshotPolicyGetIterResponse withAttributesList(List<SnapshotPolicyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the stored list can grow and does not write
    // through to the caller's array. Calling it with no arguments stores an empty list rather than
    // null.
    public SnapshotPolicyGetIterResponse withAttributesList(SnapshotPolicyInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public SnapshotPolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // num-records has no @Optional and is declared within 0 to 100. Zero is allowed here, unlike
    // the request's max-records, whose declared minimum is 1.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public SnapshotPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPolicyGetIterResponse)) {
            return false;
        }

        SnapshotPolicyGetIterResponse that = (SnapshotPolicyGetIterResponse) obj;
        // The list is compared with List.equals, element by element and in order, so the same
        // records in a different order make two responses unequal.
        return new EqualsBuilder()
                        .append(this.attributesList, that.attributesList)
                        .append(this.nextTag, that.nextTag)
                        .append(this.numRecords, that.numRecords)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the three fields in the order equals compares them. The list's hash also depends
        // on element order.
        return new HashCodeBuilder()
                        .append(this.attributesList)
                        .append(this.nextTag)
                        .append(this.numRecords)
                        .toHashCode();
    }

}
