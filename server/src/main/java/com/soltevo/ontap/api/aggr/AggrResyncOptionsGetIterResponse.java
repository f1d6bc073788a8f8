package com.soltevo.ontap.api.aggr;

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
 * Retrieves attributes of the aggregate RAID resync, such as the maximum number of raid resync
 * allowed for the node. The node in the API refers to the node to which the data aggregate is
 * attached.
 */
@Api("aggr-resync-options-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrResyncOptionsGetIterResponse implements GetIterAPIResponse<AggrResyncOptionsGetIterRequest, AggrResyncOptionsInfo>, Serializable {

  // One page of aggr-resync-options-get-iter results, plus the tag needed to fetch the next page.
  private static final long serialVersionUID = 1L;

  // Optional in the output, so this list may be null when a page has no records. Callers should
  // check for null rather than assume an empty list.
  private List<AggrResyncOptionsInfo> attributesList;
  private String nextTag;
  // Not marked @Optional. The range allows 0, which is a valid page with no entries.
  private Integer numRecords;

  /**
   * (ONTAPI Type: aggr-resync-options-info[])
   *
   * @param attributesList The attributesList to set.
   */
  @Output("attributes-list")
  @Type("aggr-resync-options-info[]")
  @Optional
  public void setAttributesList(List<AggrResyncOptionsInfo> attributesList) {
    // The list is stored by reference, so later changes made through the caller's list are visible
    // here.
    this.attributesList = attributesList;
  }

  public List<AggrResyncOptionsInfo> getAttributesList() {
    return this.attributesList;
  }

  public AggrResyncOptionsGetIterResponse withAttributesList(List<AggrResyncOptionsInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // The varargs form copies the values into a new ArrayList. Unlike the bare Arrays.asList view,
  // the result can grow, and it no longer writes through to the caller's array.
  public AggrResyncOptionsGetIterResponse withAttributesList(AggrResyncOptionsInfo... attributesList) {
    this.attributesList = new ArrayList<AggrResyncOptionsInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * The tag element is used when the number of aggr-resync-options-info structures to
   * be retrieved is too large to be returned in a single API. The response will contain a 'tag' value in
   * the 'next-tag' field. The caller can then get the next set of
   * aggr-resync-options-info entries by making another
   * aggr-resync-options-get-iter request with the 'tag' value set in
   * the 'tag' field of the request.
   * (ONTAPI Type: string)
   *
   * @param nextTag The nextTag to set.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    // When null, this is taken as the last page; any other value goes into the tag of the next
    // request.
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public AggrResyncOptionsGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Number of aggr-resync-options-info objects present in the "attributes-list"
   * array.
   * (ONTAPI Type: integer)
   *
   * @param numRecords The numRecords to set.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0",max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public AggrResyncOptionsGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrResyncOptionsGetIterResponse)) {
      return false;
    }
    AggrResyncOptionsGetIterResponse rhs = (AggrResyncOptionsGetIterResponse) obj;
    // List equality is element-wise, so it depends on AggrResyncOptionsInfo.equals and on the
    // order of the entries.
    return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal responses always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
  }
}
