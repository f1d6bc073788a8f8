package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Destroys the specified event filters.
 *
 *
 * This API destroys the specified event filter. If notifications still exist
 * that reference the filter or the filter is the default filter, the destroy
 * will fail. However, this behavior can be overridden andboth the notifications
 * and the filter can be deleted if the force-delete-notification parameter is
 * set.
 *
 *
 * The <tt>ems-event-filter-destroy-iter</tt> API is an iterator-style API,
 * which means that multiple calls must be made to get all the results of the
 * operation. On each call, a filter is destroyed unless there was a failure
 * to destroy that filter in a previous call or the failure threshold is
 * exceeded.  The following parameters control how many objects are processed
 * by each call to the API, based on a top down view of the filters (from the
 * query passed): 1. A maximum total count of failures 2. A maximum total count
 * (successes and failures)
 *
 *
 * On each call to the API, two lists will be maintained: one list for failures
 * and one list for successes. If the return-failure-list parameter is set to
 * true, the failure list must be consumed, otherwise the results will be lost
 * and the filters not destroyed. If the return-success-list parameter is set
 * to false, the success list does not have to be consumed as it is not returned
 * by the API.  The failure list can be of any size. The success list's size is
 * controlled by the max-records parameter.
 *
 *
 * Example:
 *
 * A cluster contains 1000 filters. The caller wants to delete a range of filters
 * that matches a pattern.  The query parameter specifies the pattern and also
 * lets the caller set other properties such as pagination size. The caller
 * specifies that they want both the failure and the success lists.  Then, the
 * caller sets the max-records parameter to 100 and the max-failure-count to 10.
 *
 *
 * If the caller has to go through all the filters in the cluster (which is
 * better as that makes the API more useful for the caller), the first call will
 * destroy the first 100 filters in the cluster. If there are no failures, there
 * will be 100 success objects. If there are notifications that reference the
 * filter, the filter and the config will be deleted if the force-delete-notification
 * parameter is set to true. If the parameter was false, the filter would remain
 * and the notification config referencing the filter will remain. The default
 * filter will always fail the delete operation, as we enable at least one default
 * filter at all times. If the force-delete-notification parameter is set to true,
 * the filter will remain, but the notification will be deleted. The "next-tag"
 * parameter will be returned. The caller should now call the API again, with the
 * "tag" parameter set to the value of the "next-tag".
 *
 *
 * The second call will again destroy the next 100 filters, continuing where
 * the first call stopped. The "next-tag" parameter will be returned if there
 * is pagination remaining.  The caller should now call the API again, with the
 * "tag" parameter set to the value of the "next-tag". This loop should continue
 * until "next-tag" is not returned. From a top down view, the API processes
 * [103, 203, 303 ... 1003].
 *
 *
 * On the hundredth call, there may be 3 objects remaining to destroy, so the
 * API will destroy the last three and return "next-tag" as not present.  If
 * there was an error in the hundredth call to destroy the last filter (i.e.,
 * they were all failures), the tag (even though it is not really needed) will
 * be returned, and a hundred and first API call is needed to notice that there
 * are no more objects to process.
 *
 *
 * A second example: A cluster contains 1000 filters. The caller wants to delete
 * a range of filters that matches a pattern.  The query parameter specifies the
 * pattern and also lets the caller set other properties such as pagination size.
 * The caller specifies that they only want the failure list, as they are not
 * interested in all the successes.  Then, the caller sets the max-failure-count
 * to 10 and the max-records parameter to 100. Again, abort-on-failure is not
 * specified.
 *
 *
 * Note that when max-records is specified, the success list will have at most the
 * parameter's value number of elements. So, the API may appear to return less
 * records than were actually processed. In this case, "next-tag" will be returned
 * and the caller can just continue again.  KNowing the number of objects processed
 * is just an informational item, and the caller does not have to keep track of the
 * count - the "next-tag" can be used to see if there are more operations from the
 * perspective of the API.
 *
 <p>
 *
 * This is a {@link com.soltevo.common.zapi.annotation.APIRequest}.
 *
 */

@Api("ems-event-filter-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_CANNOT_ALTER_DEFAULT_FILTER", "E_EMS_FILTER_HAS_NOTIFICATIONS" })
public class EmsEventFilterDestroyIterRequest implements APIRequest<EmsEventFilterDestroyIterResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Every input field is a wrapper type so that null can mean the parameter was not supplied,
  // letting the server apply its own default.
  private Boolean continueOnFailure;
  private Boolean forceDeleteNotification;
  // Long rather than Integer because the declared range reaches 2^32-1; the minimum is 1, so zero
  // is outside the documented range.
  private Long maxFailureCount;
  // Integer, although the declared maximum of 2^32-1 exceeds Integer.MAX_VALUE, so values above
  // 2147483647 cannot be held here.
  private Integer maxRecords;
  // The only input not marked optional; it selects which filters are destroyed.
  private EventFilter query;
  // When true, the failure list must be read from each response, otherwise those results are lost
  // and the filters stay undestroyed.
  private Boolean returnFailureList;
  // When false, the success list is left out of the response, and the caller does not need to
  // consume it.
  private Boolean returnSuccessList;
  // Null on the first call; on later calls it carries the next-tag from the previous response so
  // processing resumes where it stopped.
  private String tag;

  /**
   * Set the continueOnFailure input.
   *
   * This parameter if present instructs the API to continue on failure, if
   * there are more filters in the query to process and the failure count does
   * not exceed the max-failure-count value, if specified. Generally, the
   * default behavior is preferable, since it lets clients know when there is a
   * failure of any kind.
   *
   * This is an instance of element of type Boolean.
   *
   */

  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    // Null leaves the continue-on-failure behaviour to the server default, which stops at the
    // first failure so that failures get reported.
    this.continueOnFailure = continueOnFailure;
  }

  /**
   * Get the continueOnFailure input.
   *
   * This parameter if present instructs the API to continue on failure, if
   * there are more filters in the query to process and the failure count does
   * not exceed the max-failure-count value, if specified. Generally, the
   * default behavior is preferable, since it lets clients know when there is a
   * failure of any kind.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public Boolean isContinueOnFailure() {
    return continueOnFailure;
  }

  /**
   * Set the continueOnFailure input in a chainable fashion.
   *
   * This parameter if present instructs the API to continue on failure, if
   * there are more filters in the query to process and the failure count does
   * not exceed the max-failure-count value, if specified. Generally, the
   * default behavior is preferable, since it lets clients know when there is a
   * failure of any kind.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public EmsEventFilterDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  /**
   * Set the forceDeleteNotification input.
   *
   * This parameter, if present, instructs the API to delete the
   * notifications that reference the filter first, delete the filter and then
   * delete the notification configuration. If one or more notifications
   * reference the filters and this parameter is not present, the API will
   * fail.
   *
   * This is an instance of element of type Boolean.
   *
   */

  @Input("force-delete-notification")
  @Type("boolean")
  @Optional
  public void setForceDeleteNotification(Boolean forceDeleteNotification) {
    // If notifications still reference a filter and this is not set, destroying that filter fails
    // with E_EMS_FILTER_HAS_NOTIFICATIONS.
    this.forceDeleteNotification = forceDeleteNotification;
  }

  /**
   * Get the forceDeleteNotification input.
   *
   * This parameter, if present, instructs the API to delete the
   * notifications that reference the filter first, delete the filter and then
   * delete the notification configuration. If one or more notifications
   * reference the filters and this parameter is not present, the API will
   * fail.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public Boolean isForceDeleteNotification() {
    return forceDeleteNotification;
  }

  /**
   * Set the forceDeleteNotification input in a chainable fashion.
   *
   * This parameter, if present, instructs the API to delete the
   * notifications that reference the filter first, delete the filter and then
   * delete the notification configuration. If one or more notifications
   * reference the filters and this parameter is not present, the API will
   * fail.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public EmsEventFilterDestroyIterRequest withForceDeleteNotification(Boolean forceDeleteNotification) {
    this.forceDeleteNotification = forceDeleteNotification;
    return this;
  }

  /**
   * Set the maxFailureCount input.
   *
   * If present, this instructs the API to stop processing filters after
   * max-failure-count failures have occured. When processing stops in this
   * manner, "next-tag" is returned. The caller can reissue the call again and
   * the API will start at the filter where it previously left off. The count
   * is not the count of all delete operations, it is just the count of the
   * current call.
   *
   * This is an instance of element of type Long.
   *
   */

  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    // The limit counts only failures in the current call: with 10, a call stops after its tenth
    // failure and returns next-tag for the next call.
    this.maxFailureCount = maxFailureCount;
  }

  /**
   * Get the maxFailureCount input.
   *
   * If present, this instructs the API to stop processing filters after
   * max-failure-count failures have occured. When processing stops in this
   * manner, "next-tag" is returned. The caller can reissue the call again and
   * the API will start at the filter where it previously left off. The count
   * is not the count of all delete operations, it is just the count of the
   * current call.
   *
   * This is an instance of element of type Long.
   *
   */

  public Long getMaxFailureCount() {
    return maxFailureCount;
  }

  /**
   * Set the maxFailureCount input in a chainable fashion.
   *
   * If present, this instructs the API to stop processing filters after
   * max-failure-count failures have occured. When processing stops in this
   * manner, "next-tag" is returned. The caller can reissue the call again and
   * the API will start at the filter where it previously left off. The count
   * is not the count of all delete operations, it is just the count of the
   * current call.
   *
   * This is an instance of element of type Long.
   *
   */

  public EmsEventFilterDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  /**
   * Set the maxRecords input.
   *
   * If present, this instructs the API to stop processing filters after
   * max-records count has been reached. When processing stops in this manner,
   * "next-tag" is returned. The caller can reissue the call again and the API
   * will start at the filter.
   *
   * This is an instance of element of type Integer.
   *
   */

  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // Caps the records processed in one call: with 100 over 1000 matching filters, about ten calls
    // are needed before next-tag stops appearing.
    this.maxRecords = maxRecords;
  }

  /**
   * Get the maxRecords input.
   *
   * If present, this instructs the API to stop processing filters after
   * max-records count has been reached. When processing stops in this manner,
   * "next-tag" is returned. The caller can reissue the call again and the API
   * will start at the filter.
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
   * If present, this instructs the API to stop processing filters after
   * max-records count has been reached. When processing stops in this manner,
   * "next-tag" is returned. The caller can reissue the call again and the API
   * will start at the filter.
   *
   * This is an instance of element of type Integer.
   *
   */

  public EmsEventFilterDestroyIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Set the query input.
   *
   * The query specifies which filter(s) should be destryed. If failures need
   * to be captured (strongly recommended), then either max-records or
   * max-failure-count should be set to be able to retrieve the failure list,
   * return-failure-list should be set to true (and capturing the failure list
   * is strongly recommended) and return-success-list can be set to false.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  @Input("query")
  @Type("event-filter")
  public void setQuery(EventFilter query) {
    // Has no optional annotation, so the request is expected to carry a query.
    this.query = query;
  }

  /**
   * Get the query input.
   *
   * The query specifies which filter(s) should be destryed. If failures need
   * to be captured (strongly recommended), then either max-records or
   * max-failure-count should be set to be able to retrieve the failure list,
   * return-failure-list should be set to true (and capturing the failure list
   * is strongly recommended) and return-success-list can be set to false.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  public EventFilter getQuery() {
    return query;
  }

  /**
   * Set the query input in a chainable fashion.
   *
   * The query specifies which filter(s) should be destryed. If failures need
   * to be captured (strongly recommended), then either max-records or
   * max-failure-count should be set to be able to retrieve the failure list,
   * return-failure-list should be set to true (and capturing the failure list
   * is strongly recommended) and return-success-list can be set to false.
   *
   * This is an instance of element of type {@link EventFilter}.
   *
   */

  public EmsEventFilterDestroyIterRequest withQuery(EventFilter query) {
    this.query = query;
    return this;
  }

  /**
   * Set the returnFailureList input.
   *
   * If set to true, returns the list of filters for which the destroy failed
   * along with the reason for the failure. The error-message, error-code and
   * filter instance will be returned in the ems-event-filter-destroy-iter-info
   * structure.
   *
   * This is an instance of element of type Boolean.
   *
   */

  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  /**
   * Get the returnFailureList input.
   *
   * If set to true, returns the list of filters for which the destroy failed
   * along with the reason for the failure. The error-message, error-code and
   * filter instance will be returned in the ems-event-filter-destroy-iter-info
   * structure.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public Boolean isReturnFailureList() {
    return returnFailureList;
  }

  /**
   * Set the returnFailureList input in a chainable fashion.
   *
   * If set to true, returns the list of filters for which the destroy failed
   * along with the reason for the failure. The error-message, error-code and
   * filter instance will be returned in the ems-event-filter-destroy-iter-info
   * structure.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public EmsEventFilterDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  /**
   * Set the returnSuccessList input.
   *
   * If set to true, returns the list of filters that was successfully
   * destroyed in this call.
   *
   * This is an instance of element of type Boolean.
   *
   */

  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  /**
   * Get the returnSuccessList input.
   *
   * If set to true, returns the list of filters that was successfully
   * destroyed in this call.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public Boolean isReturnSuccessList() {
    return returnSuccessList;
  }

  /**
   * Set the returnSuccessList input in a chainable fashion.
   *
   * If set to true, returns the list of filters that was successfully
   * destroyed in this call.
   *
   * This is an instance of element of type Boolean.
   *
   */

  public EmsEventFilterDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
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
    // Pass the value of next-tag unchanged; a resumed call continues after the last filter the
    // previous call handled.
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

  public EmsEventFilterDestroyIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Null and objects of other types fail the instanceof test, so equals returns false for them
    // without throwing.
    if (!(obj instanceof EmsEventFilterDestroyIterRequest)) {
      return false;
    }
    EmsEventFilterDestroyIterRequest rhs = ((EmsEventFilterDestroyIterRequest) obj);
    // Every input field takes part, so two requests differing only in tag are distinct, and the
    // same holds for any other single field.
    return new EqualsBuilder()
        .append(continueOnFailure, rhs.continueOnFailure)
        .append(forceDeleteNotification, rhs.forceDeleteNotification)
        .append(maxFailureCount, rhs.maxFailureCount)
        .append(maxRecords, rhs.maxRecords)
        .append(query, rhs.query)
        .append(returnFailureList, rhs.returnFailureList)
        .append(returnSuccessList, rhs.returnSuccessList)
        .append(tag, rhs.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the fields in the same order as equals, so equal requests hash alike and can serve
    // as map keys.
    return new HashCodeBuilder()
        .append(continueOnFailure)
        .append(forceDeleteNotification)
        .append(maxFailureCount)
        .append(maxRecords)
        .append(query)
        .append(returnFailureList)
        .append(returnSuccessList)
        .append(tag)
        .toHashCode();
  }

}
