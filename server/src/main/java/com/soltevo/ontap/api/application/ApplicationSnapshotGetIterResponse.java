/*
 * Holds the outputs of application-snapshot-get-iter, paired with
 * ApplicationSnapshotGetIterRequest through the GetIterAPIResponse type parameters. The outputs
 * are a list of ApplicationSnapshotInfo records, a next-tag string and a record count. Each has an
 * annotated setter, a getter and a chaining with method, and the list also has a varargs with
 * method. equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-snapshot-get-iter") @Family({"ontap-cluster","ontap-vserver"}) @Status(StatusEnum.UNSUPPORTED) @Errno({"EINTERNALERROR"}) public class ApplicationSnapshotGetIterResponse implements GetIterAPIResponse<ApplicationSnapshotGetIterRequest,ApplicationSnapshotInfo>, Serializable {

  private static final long serialVersionUID = 1L;


  // Must hold a serializable List for the response to serialize, since the field takes part in
  // default Java serialization.
  private List<ApplicationSnapshotInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

	  @Output("attributes-list")
  @Type("application-snapshot-info[]")
  @Optional
  public void setAttributesList(List<ApplicationSnapshotInfo> attributesList) {
    this.attributesList = attributesList;
  }
  // Returns the stored list itself, so changes a caller makes to it alter this response and its
  // hash code.
  public List<ApplicationSnapshotInfo> getAttributesList() {
    return this.attributesList;
  }
  // Stores the caller's list reference, not a copy. Later changes to that list show through here.
  public ApplicationSnapshotGetIterResponse withAttributesList(List<ApplicationSnapshotInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  public ApplicationSnapshotGetIterResponse withAttributesList(ApplicationSnapshotInfo... attributesList) {
    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink and later
    // writes to the passed array do not reach it. Calling with no arguments stores an empty list
    // rather than null.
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
  public ApplicationSnapshotGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

	  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return this.numRecords;
  }
  public ApplicationSnapshotGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

	  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationSnapshotGetIterResponse)) return false;
    ApplicationSnapshotGetIterResponse that = (ApplicationSnapshotGetIterResponse) obj;
    // The list compares through List.equals, so the same records in a different order make two
    // responses unequal.
    return new EqualsBuilder()
      .append(this.attributesList, that.attributesList)
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .isEquals();
  }

	  @Override
  public int hashCode() {
    // The hash follows the same field order as equals, so responses that are equal give equal hash
    // codes.
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}
