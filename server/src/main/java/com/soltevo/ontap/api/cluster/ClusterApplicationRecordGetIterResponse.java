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

/**
 * Get all the cluster application records
 */
@Api("cluster-application-record-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ClusterApplicationRecordGetIterResponse implements GetIterAPIResponse<ClusterApplicationRecordGetIterRequest, ClusterApplicationRecordInfo>, Serializable {
  // Fixed by hand so responses serialized by one build stay readable by another.
  private static final long serialVersionUID = 1L;

  // Optional output, so it may be null when a page holds no records rather than an empty list.
  private List<ClusterApplicationRecordInfo> attributesList;
  // Its own documentation says an empty string marks the end of paging; callers should test for
  // empty as well as null.
  private String nextTag;
  // Required output; Integer while the declared maximum is 2^32-1, beyond int.
  private Integer numRecords;

  /**
   * Set the attributes-list value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @param attributesList The list of attributes in the records.
   *
   */
  @Output("attributes-list")
  @Type("cluster-application-record-info[]")
  @Optional
  public void setAttributesList(List<ClusterApplicationRecordInfo> attributesList) {
    // Keeps the caller's list itself, without copying.
    this.attributesList = attributesList;
  }

  /**
   * Get the attributes-list value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @return The list of attributes in the records.
   *
   */
  public List<ClusterApplicationRecordInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * Set the attributes-list value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @param attributesList The list of attributes in the records.
   *
   */
  public ClusterApplicationRecordGetIterResponse withAttributesList(List<ClusterApplicationRecordInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public ClusterApplicationRecordGetIterResponse withAttributesList(ClusterApplicationRecordInfo... attributesList) {
    // Copies the varargs into a new growable ArrayList; no items give an empty list, a null array
    // throws.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Set the next-tag value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @param nextTag The tag specifies the place in the object list where the
   *                  next API call should resume from. The value should be passed in
   *                  the next invocation. When all the records are retrieved, empty
   *                  string is returned. This is an opaque value.
   *
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * Get the next-tag value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @return The tag specifies the place in the object list where the
   *                  next API call should resume from. The value should be passed in
   *                  the next invocation. When all the records are retrieved, empty
   *                  string is returned. This is an opaque value.
   *
   */
  public String getNextTag() {
    return this.nextTag;
  }

  /**
   * Set the next-tag value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @param nextTag The tag specifies the place in the object list where the
   *                  next API call should resume from. The value should be passed in
   *                  the next invocation. When all the records are retrieved, empty
   *                  string is returned. This is an opaque value.
   *
   */
  public ClusterApplicationRecordGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Set the num-records value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @param numRecords Number of records returned by this call.
   *
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * Get the num-records value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @return Number of records returned by this call.
   *
   */
  public Integer getNumRecords() {
    return this.numRecords;
  }

  /**
   * Set the num-records value for this ClusterApplicationRecordGetIterResponse object.
   *
   * @param numRecords Number of records returned by this call.
   *
   */
  public ClusterApplicationRecordGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordGetIterResponse)) {
      return false;
    }
    ClusterApplicationRecordGetIterResponse that = (ClusterApplicationRecordGetIterResponse)obj;
    // Lists compare by order and element equality, so the same records in a different order are
    // unequal.
    return new EqualsBuilder()
      .append(this.attributesList, that.attributesList)
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same three fields that equals compares.
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }

}
