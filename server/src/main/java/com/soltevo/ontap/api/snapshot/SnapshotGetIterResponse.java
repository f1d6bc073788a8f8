/*
 * Result of the snapshot-get-iter call: a list of SnapshotInfo records, an optional next tag, a
 * record count and a list of per-volume errors. A list can be supplied either as a List, which is
 * stored by reference, or as varargs, which are copied into a new ArrayList. Equality and hashing
 * span all four fields.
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

@Api("snapshot-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR"
    })
public class SnapshotGetIterResponse implements GetIterAPIResponse<SnapshotGetIterRequest,SnapshotInfo>,Serializable {

    private static final long serialVersionUID = 1L;
    private List<SnapshotInfo> attributesList;

    @Output("attributes-list")
    @Type("snapshot-info[]")
    @Optional
    public void setAttributesList(List<SnapshotInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<SnapshotInfo> getAttributesList() {
        return attributesList;
    }
    // Stores the caller's list itself. Later changes to that list appear in this response and in
    // its equals and hashCode.
    public SnapshotGetIterResponse withAttributesList(List<SnapshotInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the array into a new ArrayList, so the result is resizable and detached from the
    // array. With no arguments it becomes an empty list rather than null. A null array makes
    // Arrays.asList throw NullPointerException.
    public SnapshotGetIterResponse withAttributesList(SnapshotInfo... attributesList) {
        this.attributesList = new ArrayList<SnapshotInfo>(Arrays.asList(attributesList));
        return this;
    }
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public SnapshotGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    private Integer numRecords;

    // Declared 0 to 100, whereas the request's max-records starts at 1. Nothing here ties this
    // count to the size of attributesList, so the two values are set independently.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public SnapshotGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    // Set independently of attributesList, so a response can hold records and volume errors at
    // once.
    private List<VolumeError> volumeErrors;

    @Output("volume-errors")
    @Type("volume-error[]")
    @Optional
    public void setVolumeErrors(List<VolumeError> volumeErrors) {
        this.volumeErrors = volumeErrors;
    }
    public List<VolumeError> getVolumeErrors() {
        return volumeErrors;
    }
    public SnapshotGetIterResponse withVolumeErrors(List<VolumeError> volumeErrors) {
        this.volumeErrors = volumeErrors;
        return this;
    }
    // Copies the array into a new ArrayList, the same way the varargs withAttributesList does.
    public SnapshotGetIterResponse withVolumeErrors(VolumeError... volumeErrors) {
        this.volumeErrors = new ArrayList<VolumeError>(Arrays.asList(volumeErrors));
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotGetIterResponse)) {
            return false;
        }
        SnapshotGetIterResponse rhs = ((SnapshotGetIterResponse) obj);
        // List fields compare with List.equals, element by element in order. The same records in a
        // different order make two responses unequal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).append(volumeErrors, rhs.volumeErrors).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).append(volumeErrors).toHashCode();
    }

}
