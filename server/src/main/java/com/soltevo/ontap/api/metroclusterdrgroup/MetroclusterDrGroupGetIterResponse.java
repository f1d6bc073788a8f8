package com.soltevo.ontap.api.metroclusterdrgroup;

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
 * Provides information about configured Metrocluster DR (Disaster Recovery) groups.
 * 
 * @see MetroclusterDrGroupGetIterRequest
 */
@Api("metrocluster-dr-group-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterDrGroupGetIterResponse implements
    GetIterAPIResponse<MetroclusterDrGroupGetIterRequest, MetroclusterDrGroupInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<MetroclusterDrGroupInfo> attributesList;
  /**
   * Pass this value as the tag of the next request to get the next page. A null value here means
   * there is no further page.
   */
  private String nextTag;
  private Integer numRecords;

  /**
   * Attributes that have been requested are returned in this element. Optional.
   * 
   * @param attributesList
   *          Attributes that have been requested are returned in this element. Optional.
   */
  @Output("attributes-list")
  @Type("metrocluster-dr-group-info[]")
  @Optional
  public void setAttributesList(final List<MetroclusterDrGroupInfo> attributesList) {
    // This keeps the list it is given, not a copy. Changes the caller makes to that list show up
    // in this response.
    this.attributesList = attributesList;
  }

  public List<MetroclusterDrGroupInfo> getAttributesList() {
    return attributesList;
  }

  /**
   * Attributes that have been requested are returned in this element. Optional.
   * 
   * @param attributesList
   *          (Same as {@link #setAttributesList(List)})
   */
  public MetroclusterDrGroupGetIterResponse withAttributesList(
      final List<MetroclusterDrGroupInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Attributes that have been requested are returned in this element. Optional.
   * 
   * @param attributesList
   *          (Same as {@link #setAttributesList(List)})
   */
  public MetroclusterDrGroupGetIterResponse withAttributesList(
      final MetroclusterDrGroupInfo... attributesList) {
    // The varargs array is copied into a new ArrayList. The result can grow and does not depend on
    // the array. Calling this with no arguments gives an empty list, but an explicit null array
    // makes Arrays.asList throw.
    this.attributesList = new ArrayList<MetroclusterDrGroupInfo>(
        Arrays.asList(attributesList));
    return this;
  }

  /**
   * The tag to be passed into the next call to this API to retrieve the next set of records. Optional.
   * 
   * @param nextTag
   *          The tag to be passed into the next call to this API to retrieve the next set of records. Optional.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(final String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  /**
   * The tag to be passed into the next call to this API to retrieve the next set of records. Optional.
   * 
   * @param nextTag
   *          The tag to be passed into the next call to this API to retrieve the next set of records. Optional.
   */
  public MetroclusterDrGroupGetIterResponse withNextTag(final String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * The number of records returned in this call. Required.
   * 
   * @param numRecords The number of records returned in this call. Required. Valid range : [0 .. 4294967295]
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(final Integer numRecords) {
    // Nothing checks that numRecords matches attributesList.size(). The two values are set on
    // their own.
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * The number of records returned in this call. Required.
   * 
   * @param numRecords
   *          The number of records returned in this call. Required. Valid range : [0 .. 4294967295]
   */
  public MetroclusterDrGroupGetIterResponse withNumRecords(final Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  /**
   * Equality compares the lists element by element through the List's own equals, together with
   * nextTag and numRecords.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterDrGroupGetIterResponse)) {
      return false;
    }
    final MetroclusterDrGroupGetIterResponse that = (MetroclusterDrGroupGetIterResponse) obj;
    return new EqualsBuilder()
        .append(attributesList, that.attributesList)
        .append(nextTag, that.nextTag)
        .append(numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }
}
