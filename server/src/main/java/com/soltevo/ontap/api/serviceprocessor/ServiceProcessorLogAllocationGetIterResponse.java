package com.soltevo.ontap.api.serviceprocessor;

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
* The response for the API defined in {@code /api/service-processor-log-allocation-get-iter}.
*/
@Api("service-processor-log-allocation-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ServiceProcessorLogAllocationGetIterResponse implements GetIterAPIResponse<ServiceProcessorLogAllocationGetIterRequest,ServiceProcessorLogInfo>, Serializable {

  // Fields
  private static final long serialVersionUID = 1L;
  /**
   * May be null when no records come back, so callers check for null as well as for an empty list.
   */
  private List<ServiceProcessorLogInfo> attributesList;
  /**
   * A null next tag means no further calls are needed; any other value goes into the tag of the
   * next request.
   */
  private String nextTag;
  private Integer numRecords;

  /**
  * Sets the value of attributesList field.
  * <p>The list of requested fields of service-processor-log objects.</p>
  */
  @Output("attributes-list")
  @Type("service-processor-log-info[]")
  @Optional
  public void setAttributesList(List<ServiceProcessorLogInfo> attributesList) {
    this.attributesList = attributesList;
  }
  public List<ServiceProcessorLogInfo> getAttributesList() {
    return attributesList;
  }
  public ServiceProcessorLogAllocationGetIterResponse withAttributesList(List<ServiceProcessorLogInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  /**
   * Copies into a resizable ArrayList; the list overload instead keeps the caller's list as it is.
   */
  public ServiceProcessorLogAllocationGetIterResponse withAttributesList(ServiceProcessorLogInfo... attributesList) {
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  /**
  * Sets the value of nextTag field.
  * <p>Tag for the next call to retrieve remaining set of
  * collected records. This is provided as an
  * 'input' element on a subsequent request and only when records
  * are still being
  * collected after having returned 'max_records'
  * records as the 'num-records' output
  * element from a previous call. When absent, no
  * further calls are necessary to retrieve collected
  * data.</p>
  */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public ServiceProcessorLogAllocationGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
  * Sets the value of numRecords field.
  * <p>Number of records returned.</p>
  */
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }
  public ServiceProcessorLogAllocationGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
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
    if(!(obj instanceof ServiceProcessorLogAllocationGetIterResponse)) {
      return false;
    }
    ServiceProcessorLogAllocationGetIterResponse that = (ServiceProcessorLogAllocationGetIterResponse) obj;
    // Next tag takes part in equality, so pages with the same records but different continuation
    // tags differ.
    return new EqualsBuilder()
      .append(this.attributesList, that.attributesList)
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .isEquals();
  }

  /**
  * {@inheritDoc}
  */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}
