package com.soltevo.ontap.api.ems;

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
 * Retrieves the list of event filters.
 *
 *
 * This API retrieves the list of event filters. Valid records are retrieved
 * on each call.  Each call returns a batch of records and continuation information
 * of where the next batch of records can be retrieved. The "next-tag" should be
 * specified as the "tag" in order to query the next batch of records.
 *
 *
 * The API is an interator-style API as no operations are performed on the cluster
 * when this API is called. This makes the API more performant as there is no state
 * maintained in the cluster. It also does not guarantee that the list returned
 * is a point-in-time snapshot of the filters in the cluster, only that the
 * overall list in logically consistent.
 *
 * This is an {@link com.soltevo.common.zapi.annotation.GetIterAPIResponse ZAPI iterator response}.
 *
 * @see EmsEventFilterGetIterRequest Request to this API
 */

@Api("ems-event-filter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class EmsEventFilterGetIterResponse implements GetIterAPIResponse<EmsEventFilterGetIterRequest, EventFilter>, Serializable {

  private static final long serialVersionUID = 1L;

  // Optional, so it may be null when a page carries no records; callers should check for null
  // before iterating.
  private List<EventFilter> attributesList;
  // Absent or null when there are no more pages; otherwise pass it as the tag of the next request.
  private String nextTag;
  // Not marked optional, unlike the other outputs; it should match the size of attributesList,
  // which can be 0.
  private Integer numRecords;

  /**
   * Set the attributesList output.
   *
   * Event filters
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Output("attributes-list")
  @Type("event-filter[]")
  @Optional
  public void setAttributesList(List<EventFilter> attributesList) {
    // Stores the list reference without copying, so changes the caller makes to it afterwards show
    // in this response.
    this.attributesList = attributesList;
  }

  /**
   * Get the attributesList output.
   *
   * Event filters
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  public List<EventFilter> getAttributesList() {
    return attributesList;
  }

  /**
   * Set the attributesList output in a chainable fashion.
   *
   * Event filters
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  public EmsEventFilterGetIterResponse withAttributesList(List<EventFilter> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Set the attributesList output in a chainable fashion. <p>
   * Note that this is a varargs wrapper of the method
   * {@link #withAttributesList(List)}
   *<p>
   * Event filters
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */
  public EmsEventFilterGetIterResponse withAttributesList(EventFilter... attributesList) {
    // Copies the array into a new resizable list; calling with no arguments yields an empty list.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Set the nextTag output.
   *
   * This tag is used to retrieve the next set of records for this API.
   *
   * This is an instance of element of type String.
   *
   */

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * Get the nextTag output.
   *
   * This tag is used to retrieve the next set of records for this API.
   *
   * This is an instance of element of type String.
   *
   */

  public String getNextTag() {
    return nextTag;
  }

  /**
   * Set the nextTag output in a chainable fashion.
   *
   * This tag is used to retrieve the next set of records for this API.
   *
   * This is an instance of element of type String.
   *
   */

  public EmsEventFilterGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Set the numRecords output.
   *
   * The number of records in the response variable "attributes-list".
   *
   * This is an instance of element of type Integer.
   *
   */

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * Get the numRecords output.
   *
   * The number of records in the response variable "attributes-list".
   *
   * This is an instance of element of type Integer.
   *
   */

  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * Set the numRecords output in a chainable fashion.
   *
   * The number of records in the response variable "attributes-list".
   *
   * This is an instance of element of type Integer.
   *
   */

  public EmsEventFilterGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EmsEventFilterGetIterResponse)) {
      return false;
    }
    EmsEventFilterGetIterResponse rhs = ((EmsEventFilterGetIterResponse) obj);
    // The list comparison is ordered, so the same records in a different order make two responses
    // unequal.
    return new EqualsBuilder()
        .append(attributesList, rhs.attributesList)
        .append(nextTag, rhs.nextTag)
        .append(numRecords, rhs.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals.
    return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
  }

}
