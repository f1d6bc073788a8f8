package com.soltevo.ontap.api.ems;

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
 * This is an {@link com.soltevo.common.zapi.annotation.GetIterAPIRequest ZAPI iterator request}.
 *
 * @see EmsEventFilterGetIterResponse Response to this API
 */

@Api("ems-event-filter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class EmsEventFilterGetIterRequest implements GetIterAPIRequest<EmsEventFilterGetIterResponse, EventFilter>, Serializable {

  // The type parameters bind this request to its response type and to EventFilter as the record
  // type for both query and desired attributes.
  private static final long serialVersionUID = 1L;

  // Uses the same EventFilter shape as the query; fields set here choose which attributes each
  // returned record carries.
  private EventFilter desiredAttributes;
  // Integer holds at most 2147483647, below the declared maximum of 2^32-1; the server may also
  // return fewer records than asked for.
  private Integer maxRecords;
  // Null means no filtering, so every event filter is returned across the pages.
  private EventFilter query;
  // Null on the first call; afterwards it carries the previous next-tag. The list across calls is
  // not a point-in-time snapshot.
  private String tag;

  /**
   * Set the desiredAttributes input.
   *
   * Specify the fields to return.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Override
  @Input("desired-attributes")
  @Type("event-filter")
  @Optional
  public void setDesiredAttributes(EventFilter desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * Get the desiredAttributes input.
   *
   * Specify the fields to return.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Override
  public EventFilter getDesiredAttributes() {
    return desiredAttributes;
  }

  /**
   * Set the desiredAttributes input in a chainable fashion.
   *
   * Specify the fields to return.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Override
  public EmsEventFilterGetIterRequest withDesiredAttributes(EventFilter desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * Set the maxRecords input.
   *
   * If present, the maximum number of event filters to return next time (up
   * to the limit imposed by the server) is specified by this parameter. If
   * there are more records to be returned, a non-empty tag also will be
   * returned. To obtain the additional records, the caller simply again
   * invokes this API while passing the returned tag as the "tag"
   * input parameter.
   *
   * This is an instance of element of type Integer.
   *
   */

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // Unlike withMaxRecords, this setter carries no @Override, so it is not declared by the
    // iterator interface.
    this.maxRecords = maxRecords;
  }

  /**
   * Get the maxRecords input.
   *
   * If present, the maximum number of event filters to return next time (up
   * to the limit imposed by the server) is specified by this parameter. If
   * there are more records to be returned, a non-empty tag also will be
   * returned. To obtain the additional records, the caller simply again
   * invokes this API while passing the returned tag as the "tag"
   * input parameter.
   *
   * This is an instance of element of type Integer.
   *
   */

  public Integer getMaxRecords() {
    return maxRecords;
  }

  /**
   * Set the maxRecords input in a chainable fashion.
   *
   * If present, the maximum number of event filters to return next time (up
   * to the limit imposed by the server) is specified by this parameter. If
   * there are more records to be returned, a non-empty tag also will be
   * returned. To obtain the additional records, the caller simply again
   * invokes this API while passing the returned tag as the "tag"
   * input parameter.
   *
   * This is an instance of element of type Integer.
   *
   */

  @Override
  public EmsEventFilterGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Set the query input.
   *
   * If present, the response will contain only those records that satisfied
   * the query. All its field names supported in the desired-attributes
   * parameter are also available in the query parameter.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Override
  @Input("query")
  @Type("event-filter")
  @Optional
  public void setQuery(EventFilter query) {
    this.query = query;
  }

  /**
   * Get the query input.
   *
   * If present, the response will contain only those records that satisfied
   * the query. All its field names supported in the desired-attributes
   * parameter are also available in the query parameter.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Override
  public EventFilter getQuery() {
    return query;
  }

  /**
   * Set the query input in a chainable fashion.
   *
   * If present, the response will contain only those records that satisfied
   * the query. All its field names supported in the desired-attributes
   * parameter are also available in the query parameter.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Override
  public EmsEventFilterGetIterRequest withQuery(EventFilter query) {
    this.query = query;
    return this;
  }

  /**
   * Set the tag input.
   *
   * The next-tag returned from a previous call to this API or the first call.
   * If this parameter is present, execution continues at the tag specified.
   *
   * This is an instance of element of type String.
   *
   */

  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // The setter is not an interface override, although withTag is one.
    this.tag = tag;
  }

  /**
   * Get the tag input.
   *
   * The next-tag returned from a previous call to this API or the first call.
   * If this parameter is present, execution continues at the tag specified.
   *
   * This is an instance of element of type String.
   *
   */

  public String getTag() {
    return tag;
  }

  /**
   * Set the tag input in a chainable fashion.
   *
   * The next-tag returned from a previous call to this API or the first call.
   * If this parameter is present, execution continues at the tag specified.
   *
   * This is an instance of element of type String.
   *
   */

  @Override
  public EmsEventFilterGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EmsEventFilterGetIterRequest)) {
      return false;
    }
    EmsEventFilterGetIterRequest rhs = ((EmsEventFilterGetIterRequest) obj);
    // Every input field takes part, so requests for different pages differ by tag alone.
    return new EqualsBuilder()
        .append(desiredAttributes, rhs.desiredAttributes)
        .append(maxRecords, rhs.maxRecords)
        .append(query, rhs.query)
        .append(tag, rhs.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals.
    return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(maxRecords)
        .append(query)
        .append(tag)
        .toHashCode();
  }

}
