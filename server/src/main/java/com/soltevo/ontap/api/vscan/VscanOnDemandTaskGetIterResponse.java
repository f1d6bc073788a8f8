/*
 * Holds one batch of results from the on-demand task query: a list of task records, a record count
 * and a next-tag string, each with a setter, a getter and a chaining with-method. Its generic
 * interface ties it to the matching request class and record type. The list is optional and may be
 * null, while the count carries no optional tag. Nothing here checks that the count matches the
 * list size.
 */
package com.soltevo.ontap.api.vscan;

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
 * Gets the information about vscan on-demand tasks.
 */
@Api("vscan-on-demand-task-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNOTFOUND"})
public class VscanOnDemandTaskGetIterResponse implements GetIterAPIResponse<VscanOnDemandTaskGetIterRequest,VscanOnDemandTaskInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The List setter stores the caller's list itself, so later edits to it show up here and in
    // equals and hashCode.
    @Output("attributes-list")
    @Type("vscan-on-demand-task-info[]")
    @Optional
    public void setAttributesList(List<VscanOnDemandTaskInfo> attributesList) { this.attributesList = attributesList; }
    public List<VscanOnDemandTaskInfo> getAttributesList() { return attributesList; }
    public VscanOnDemandTaskGetIterResponse withAttributesList(List<VscanOnDemandTaskInfo> attributesList) { this.attributesList = attributesList; return this; }
    // Copies the varargs into a new, growable ArrayList: two records give a two-element list, and
    // no arguments give an empty list rather than null.
    public VscanOnDemandTaskGetIterResponse withAttributesList(VscanOnDemandTaskInfo... attributesList) { this.attributesList = new ArrayList<VscanOnDemandTaskInfo>(Arrays.asList(attributesList)); return this; }
    private List<VscanOnDemandTaskInfo> attributesList;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) { this.nextTag = nextTag; }
    public String getNextTag() { return nextTag; }
    public VscanOnDemandTaskGetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }
    private String nextTag;

    // The declared range lets this be zero, unlike the request's max-records, which starts at one.
    // The setter does not compare the value with the list size.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
    public Integer getNumRecords() { return numRecords; }
    public VscanOnDemandTaskGetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }
    private Integer numRecords;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VscanOnDemandTaskGetIterResponse)) {
            return false;
        }

        VscanOnDemandTaskGetIterResponse that = (VscanOnDemandTaskGetIterResponse) obj;

        // List comparison is ordered and goes element by element through each record's equals, so
        // the same tasks in a different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
