/*
 * Holds one page of cluster-node-get-iter results: a list of ClusterNodeInfo records, a next-tag
 * string and a record count of 0 to 100. Its generic parameters pair it with
 * ClusterNodeGetIterRequest. All three fields take part in equals and hashCode.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterNodeGetIterResponse implements GetIterAPIResponse<ClusterNodeGetIterRequest, ClusterNodeInfo>, Serializable {
  private static final long serialVersionUID = 1L;


  private List<ClusterNodeInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("cluster-node-info[]")
  @Optional
  public void setAttributesList(List<ClusterNodeInfo> attributesList) {
    // Keeps the caller's list itself, not a copy, so later changes to that list show in this
    // response.
    this.attributesList = attributesList;
  }
  public List<ClusterNodeInfo> getAttributesList() {
    return this.attributesList;
  }
  public ClusterNodeGetIterResponse withAttributesList(List<ClusterNodeInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  public ClusterNodeGetIterResponse withAttributesList(ClusterNodeInfo... attributesList) {
    // The array is copied into a new ArrayList, so the list can grow or shrink and later writes to
    // the array do not reach it. Calling with no arguments gives an empty list, while a null array
    // makes Arrays.asList throw NullPointerException.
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
  public ClusterNodeGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    // Any value is kept; numRecords is checked neither against the declared 0 to 100 range nor
    // against the size of attributesList.
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return this.numRecords;
  }
  public ClusterNodeGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterNodeGetIterResponse))
      return false;
    ClusterNodeGetIterResponse that = (ClusterNodeGetIterResponse)obj;
    // Lists compare with List.equals, so the same records in a different order make two responses
    // unequal.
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
