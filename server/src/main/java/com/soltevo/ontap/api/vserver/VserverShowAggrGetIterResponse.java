/*
 * Carries the results of vserver-show-aggr-get-iter: a list of ShowAggregates records, a next-tag
 * string and a record count. The class implements GetIterAPIResponse with ShowAggregates as its
 * record type, which pairs it with VserverShowAggrGetIterRequest. Values are filled through
 * setters or chaining with* methods, and equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-show-aggr-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VserverShowAggrGetIterResponse implements GetIterAPIResponse<VserverShowAggrGetIterRequest, ShowAggregates>, Serializable {

  private static final long serialVersionUID = 1L;
  private List<ShowAggregates> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("show-aggregates[]")
  @Optional
  public void setAttributesList(List<ShowAggregates> attributesList) {
    // Stores the given list reference itself, so later changes made through the caller's reference
    // show up in this response.
    this.attributesList = attributesList;
  }

  public List<ShowAggregates> getAttributesList() {
    return attributesList;
  }

  public VserverShowAggrGetIterResponse withAttributesList(List<ShowAggregates> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the varargs into a new ArrayList, so the stored list can grow even though the
  // Arrays.asList view is fixed-size. Calling with no arguments stores an empty list. A null array
  // makes Arrays.asList throw NullPointerException.
  public VserverShowAggrGetIterResponse withAttributesList(ShowAggregates... attributesList) {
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
    return nextTag;
  }

  public VserverShowAggrGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // This is the only output here without @Optional, so num-records is the one value the
  // annotations mark as always present.
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public VserverShowAggrGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverShowAggrGetIterResponse)) {
      return false;
    }

    final VserverShowAggrGetIterResponse that = (VserverShowAggrGetIterResponse) obj;
    // Lists compare element by element in order, so two responses holding the same records in a
    // different order are unequal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the two consistent.
    return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
  }

}
