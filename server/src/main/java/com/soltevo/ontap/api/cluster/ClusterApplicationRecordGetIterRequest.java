package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get all the cluster application records
 */
@Api("cluster-application-record-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ClusterApplicationRecordGetIterRequest implements GetIterAPIRequest<ClusterApplicationRecordGetIterResponse, ClusterApplicationRecordInfo>, Serializable {
  // Fixed by hand so serialized forms stay compatible across builds that keep these fields.
  private static final long serialVersionUID = 1L;

  // Leaving this null asks for all available attributes; a set value limits which are returned.
  private ClusterApplicationRecordInfo desiredAttributes;
  // Integer while the declared maximum is 2^32-1, so the upper part of that range cannot be
  // expressed.
  private Integer maxRecords;
  // Optional here, unlike the delete-iter query; null retrieves all records.
  private ClusterApplicationRecordInfo query;
  // Null on the first call; later calls pass the next-tag of the last response.
  private String tag;

  /**
   * Set the desired-attributes value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param desiredAttributes Specify the attributes that should be returned.
   *                          If not present, all attributes for which data is available will
   *                          be returned.
   *
   */
  @Input("desired-attributes")
  @Type("cluster-application-record-info")
  @Optional
  @Override
  public void setDesiredAttributes(ClusterApplicationRecordInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Get the desired-attributes value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @return Specify the attributes that should be returned.
   *                          If not present, all attributes for which data is available will
   *                          be returned.
   *
   */
  @Override
  public ClusterApplicationRecordInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * Set the desired-attributes value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param desiredAttributes Specify the attributes that should be returned.
   *                          If not present, all attributes for which data is available will
   *                          be returned.
   *
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withDesiredAttributes(ClusterApplicationRecordInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Set the max-records value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param maxRecords The maximum number of records to return in this call.
   *
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  /**
   * Get the max-records value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @return The maximum number of records to return in this call.
   *
   */
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  /**
   * Set the max-records value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param maxRecords The maximum number of records to return in this call.
   *
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withMaxRecords(Integer maxRecords) {
    // Carries @Override because the paging interface defines it; keep its return type covariant
    // with this class.
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Set the query value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param query A query that specifies which objects to extract.
   *
   */
  @Input("query")
  @Type("cluster-application-record-info")
  @Optional
  @Override
  public void setQuery(ClusterApplicationRecordInfo query) {
    this.query = query;
  }

  /**
   * Get the query value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @return A query that specifies which objects to extract.
   *
   */
  @Override
  public ClusterApplicationRecordInfo getQuery() {
    return this.query;
  }

  /**
   * Set the query value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param query A query that specifies which objects to extract.
   *
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withQuery(ClusterApplicationRecordInfo query) {
    this.query = query;
    return this;
  }

  /**
   * Set the tag value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param tag The tag specifies the place in the object list where the
   *                     previous API call left off.
   *
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Get the tag value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @return The tag specifies the place in the object list where the
   *                     previous API call left off.
   *
   */
  public String getTag() {
    return this.tag;
  }

  /**
   * Set the tag value for this ClusterApplicationRecordGetIterRequest object.
   *
   * @param tag The tag specifies the place in the object list where the
   *                     previous API call left off.
   *
   */
  @Override
  public ClusterApplicationRecordGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordGetIterRequest)) {
      return false;
    }
    ClusterApplicationRecordGetIterRequest that = (ClusterApplicationRecordGetIterRequest)obj;
    // Null-safe comparison over all four inputs, in step with hashCode.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Must append exactly the fields compared in equals.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }

}
