package com.soltevo.ontap.api.serviceprocessor;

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
* The request for the API defined in {@code /api/service-processor-log-allocation-get-iter}.
*/
@Api("service-processor-log-allocation-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ServiceProcessorLogAllocationGetIterRequest implements GetIterAPIRequest<ServiceProcessorLogAllocationGetIterResponse,ServiceProcessorLogInfo>, Serializable {

  // Fields
  private static final long serialVersionUID = 1L;
  /**
   * Desired attributes and query share one type: the first picks which fields come back, the
   * second gives the values that records must match.
   */
  private ServiceProcessorLogInfo desiredAttributes;
  /**
   * The declared range is 1 to 2^32-1, but an Integer holds at most 2^31-1, so larger values
   * cannot be expressed through this field.
   */
  private Integer maxRecords;
  private ServiceProcessorLogInfo query;
  /**
   * Leave null on the first call; set it to the next tag from the prior response to continue the
   * same query.
   */
  private String tag;

  /**
  * Sets the value of desiredAttributes field.
  * <p>The fields to return.</p>
  */
  @Override @Input("desired-attributes")
  @Type("service-processor-log-info")
  @Optional
  public void setDesiredAttributes(ServiceProcessorLogInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  /**
   * These accessors override the iterator contract, letting generic paging code read and replace
   * query, attributes and tag without knowing this type.
   */
  @Override
  public ServiceProcessorLogInfo getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public ServiceProcessorLogAllocationGetIterRequest withDesiredAttributes(ServiceProcessorLogInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
  * Sets the value of maxRecords field.
  * <p>The maximum number of records to return in this call.</p>
  */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  @Override
  public ServiceProcessorLogAllocationGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
  * Sets the value of query field.
  * <p>A query that specifies which objects to return.
  * <br>A query could be specified on any number of attributes in
  * the service-processor-log object.
  * All service-processor-log objects matching this query up to
  * 'max-records' will be returned.</p>
  */
  @Override @Input("query")
  @Type("service-processor-log-info")
  @Optional
  public void setQuery(ServiceProcessorLogInfo query) {
    this.query = query;
  }
  @Override
  public ServiceProcessorLogInfo getQuery() {
    return query;
  }
  @Override
  public ServiceProcessorLogAllocationGetIterRequest withQuery(ServiceProcessorLogInfo query) {
    this.query = query;
    return this;
  }

  /**
  * Sets the value of tag field.
  * <p>Tag from a previous call that has been returned to
  * report a continuation of an earlier request. Set
  * this element only when returning the next
  * 'max-records' objects of a already initiated matching
  * objects query. Do not set this element for an
  * initiating or first-instance matching objects query.</p>
  */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  @Override
  public ServiceProcessorLogAllocationGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public boolean equals(Object obj) {
    if(obj == this) {
      return true;
    }
    if(!(obj instanceof ServiceProcessorLogAllocationGetIterRequest)) {
      return false;
    }
    ServiceProcessorLogAllocationGetIterRequest that = (ServiceProcessorLogAllocationGetIterRequest) obj;
    // Tag is part of equality, so the same query at two page positions yields unequal requests.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}
