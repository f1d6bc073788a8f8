package com.soltevo.ontap.api.metroclusterdrgroup;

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
 * Provides information about configured Metrocluster DR (Disaster Recovery) groups.
 * 
 * @see MetroclusterDrGroupGetIterResponse
 */
@Api("metrocluster-dr-group-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterDrGroupGetIterRequest implements
    GetIterAPIRequest<MetroclusterDrGroupGetIterResponse, MetroclusterDrGroupInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private MetroclusterDrGroupInfo desiredAttributes;
  private Integer maxRecords;
  private MetroclusterDrGroupInfo query;
  private String tag;

  /**
   * Specifies the attributes that should be returned in the output. Optional.
   * 
   * @param desiredAttributes
   *          Specifies the attributes that should be returned in the output. Optional.
   */
  @Override
  @Input("desired-attributes")
  @Type("metrocluster-dr-group-info")
  @Optional
  public void setDesiredAttributes(final MetroclusterDrGroupInfo desiredAttributes) {
    // This stores the caller's object itself, not a copy. Changing that object later also changes
    // this request.
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public MetroclusterDrGroupInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * Specifies the attributes that should be returned in the output. Optional.
   * 
   * @param desiredAttributes
   *          Specifies the attributes that should be returned in the output. Optional.
   */
  @Override
  public MetroclusterDrGroupGetIterRequest withDesiredAttributes(
      final MetroclusterDrGroupInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * The maximum number of records to return in this call. Optional.<br>
   * Valid range : [1 .. 4294967295]
   * 
   * @param maxRecords
   *          The maximum number of records to return in this call. Optional.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(final Integer maxRecords) {
    // The declared minimum is 1, but nothing here rejects 0, a negative value or null.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * The maximum number of records to return in this call. Optional.<br>
   * Valid range : [1 .. 4294967295]
   * 
   * @param maxRecords
   *          The maximum number of records to return in this call. Optional.
   */
  @Override
  public MetroclusterDrGroupGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Specifies the query criteria for a subset of attributes. Optional.
   * 
   * @param query
   *          Specifies the query criteria for a subset of attributes. Optional.
   */
  @Override
  @Input("query")
  @Type("metrocluster-dr-group-info")
  @Optional
  public void setQuery(final MetroclusterDrGroupInfo query) {
    // This stores the caller's object itself, not a copy, the same as desiredAttributes.
    this.query = query;
  }

  @Override
  public MetroclusterDrGroupInfo getQuery() {
    return query;
  }

  /**
   * Specifies the query criteria for a subset of attributes. Optional.
   * 
   * @param query
   *          Specifies the query criteria for a subset of attributes. Optional.
   */
  @Override
  public MetroclusterDrGroupGetIterRequest withQuery(MetroclusterDrGroupInfo query) {
    this.query = query;
    return this;
  }

  /**
   * The value of the tag obtained from a previous call to this API. Optional.
   * 
   * @param tag
   *          The value of the tag obtained from a previous call to this API. Optional.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(final String tag) {
    // For paging, pass the nextTag from the previous response. A null tag asks for the first page.
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  /**
   * The value of the tag obtained from a previous call to this API. Optional.
   * 
   * @param tag
   *          The value of the tag obtained from a previous call to this API. Optional.
   */
  @Override
  public MetroclusterDrGroupGetIterRequest withTag(final String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Equality covers the paging tag as well as the filters, so the same query at a different page
   * is a different request.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterDrGroupGetIterRequest)) {
      return false;
    }
    final MetroclusterDrGroupGetIterRequest that = (MetroclusterDrGroupGetIterRequest) obj;
    return new EqualsBuilder()
        .append(desiredAttributes, that.desiredAttributes)
        .append(maxRecords, that.maxRecords)
        .append(query, that.query)
        .append(tag, that.tag)
        .isEquals();
  }

  /**
   * This appends the same four fields as equals, which keeps the two methods consistent.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag)
        .toHashCode();
  }
}
