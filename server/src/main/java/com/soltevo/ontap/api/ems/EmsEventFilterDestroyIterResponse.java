package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * This is a {@link com.soltevo.common.zapi.annotation.APIResponse}.
 *
 */

@Api("ems-event-filter-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_CANNOT_ALTER_DEFAULT_FILTER", "E_EMS_FILTER_HAS_NOTIFICATIONS" })
public class EmsEventFilterDestroyIterResponse implements APIResponse<EmsEventFilterDestroyIterRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Only returned when return-failure-list was true; otherwise it is null rather than an empty
  // list.
  private List<EmsEventFilterDestroyIterInfo> failureList;
  // The presence of a non-empty tag means more objects remain; it can appear even when nothing
  // further matches, and one more call then confirms the end.
  private String nextTag;
  // Long because the declared range reaches 2^32-1; these counts are described as always returned
  // even though the elements are marked optional.
  private Long numFailed;
  // Can exceed the size of successList, since max-records caps that list but not the number of
  // filters processed.
  private Long numSucceeded;
  // Only returned when return-success-list was true; its length is bounded by the request's
  // max-records.
  private List<EmsEventFilterDestroyIterInfo> successList;

  /**
   * Set the failureList output.
   *
   * List of filters for which destroy failed along with the reason for the
   * failure. Only returned if "return-failure-list" is set to true.
   *
   * This is an instance of element of type
   * {@link EmsEventFilterDestroyIterInfo}.
   *
   */

  @Output("failure-list")
  @Type("ems-event-filter-destroy-iter-info[]")
  @Optional
  public void setFailureList(List<EmsEventFilterDestroyIterInfo> failureList) {
    // Stores the caller's list reference directly, so later changes to that list show through this
    // response.
    this.failureList = failureList;
  }

  /**
   * Get the failureList output.
   *
   * List of filters for which destroy failed along with the reason for the
   * failure. Only returned if "return-failure-list" is set to true.
   *
   * This is an instance of element of type
   * {@link EmsEventFilterDestroyIterInfo}.
   *
   */

  public List<EmsEventFilterDestroyIterInfo> getFailureList() {
    return failureList;
  }

  /**
   * Set the failureList output in a chainable fashion.
   *
   * List of filters for which destroy failed along with the reason for the
   * failure. Only returned if "return-failure-list" is set to true.
   *
   * This is an instance of element of type
   * {@link EmsEventFilterDestroyIterInfo}.
   *
   */

  public EmsEventFilterDestroyIterResponse withFailureList(List<EmsEventFilterDestroyIterInfo> failureList) {
    this.failureList = failureList;
    return this;
  }

  /**
   * Set the failureList output in a chainable fashion. <p>
   * Note that this is a varargs wrapper of the method
   * {@link #withFailureList(List)}
   * <p>
   */
  public EmsEventFilterDestroyIterResponse withFailureList(EmsEventFilterDestroyIterInfo... failureList) {
    // Wraps the array in a new ArrayList, so the result can be resized and does not share storage
    // with the array.
    this.failureList = new ArrayList<>(Arrays.asList(failureList));
    return this;
  }

  /**
   * Set the nextTag output.
   *
   * This tag is used to continue fetching the list of filters that were not
   * destroyed.  N.B. The presence of this element and a non-empty tag means
   * that there are additional objects to operate on. There is no guarantee
   * that the filters that there are exist now or will exist by the next
   * invocation (i.e., objects can be added/removed in between calls.)  I.e.,
   * there might be at least one filter that matches the query to process after
   * the current API completes.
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
   * This tag is used to continue fetching the list of filters that were not
   * destroyed.  N.B. The presence of this element and a non-empty tag means
   * that there are additional objects to operate on. There is no guarantee
   * that the filters that there are exist now or will exist by the next
   * invocation (i.e., objects can be added/removed in between calls.)  I.e.,
   * there might be at least one filter that matches the query to process after
   * the current API completes.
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
   * This tag is used to continue fetching the list of filters that were not
   * destroyed.  N.B. The presence of this element and a non-empty tag means
   * that there are additional objects to operate on. There is no guarantee
   * that the filters that there are exist now or will exist by the next
   * invocation (i.e., objects can be added/removed in between calls.)  I.e.,
   * there might be at least one filter that matches the query to process after
   * the current API completes.
   *
   * This is an instance of element of type String.
   *
   */

  public EmsEventFilterDestroyIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Set the numFailed output.
   *
   * Number of failures that occurred. This will always be returned.
   *
   * This is an instance of element of type Long.
   *
   */

  @Output("num-failed")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumFailed(Long numFailed) {
    this.numFailed = numFailed;
  }

  /**
   * Get the numFailed output.
   *
   * Number of failures that occurred. This will always be returned.
   *
   * This is an instance of element of type Long.
   *
   */

  public Long getNumFailed() {
    return numFailed;
  }

  /**
   * Set the numFailed output in a chainable fashion.
   *
   * Number of failures that occurred. This will always be returned.
   *
   * This is an instance of element of type Long.
   *
   */

  public EmsEventFilterDestroyIterResponse withNumFailed(Long numFailed) {
    this.numFailed = numFailed;
    return this;
  }

  /**
   * Set the numSucceeded output.
   *
   * Number of success that occurred. This will always be returned.
   *
   * This is an instance of element of type Long.
   *
   */

  @Output("num-succeeded")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
  }

  /**
   * Get the numSucceeded output.
   *
   * Number of success that occurred. This will always be returned.
   *
   * This is an instance of element of type Long.
   *
   */

  public Long getNumSucceeded() {
    return numSucceeded;
  }

  /**
   * Set the numSucceeded output in a chainable fashion.
   *
   * Number of success that occurred. This will always be returned.
   *
   * This is an instance of element of type Long.
   *
   */

  public EmsEventFilterDestroyIterResponse withNumSucceeded(Long numSucceeded) {
    this.numSucceeded = numSucceeded;
    return this;
  }

  /**
   * Set the successList output.
   *
   * List of filters that was deleted. Only returned if "return-success-list"
   * is set to true.
   *
   * This is an instance of element of type
   * {@link EmsEventFilterDestroyIterInfo}.
   *
   */

  @Output("success-list")
  @Type("ems-event-filter-destroy-iter-info[]")
  @Optional
  public void setSuccessList(List<EmsEventFilterDestroyIterInfo> successList) {
    this.successList = successList;
  }

  /**
   * Get the successList output.
   *
   * List of filters that was deleted. Only returned if "return-success-list"
   * is set to true.
   *
   * This is an instance of element of type
   * {@link EmsEventFilterDestroyIterInfo}.
   *
   */

  public List<EmsEventFilterDestroyIterInfo> getSuccessList() {
    return successList;
  }

  /**
   * Set the successList output in a chainable fashion.
   *
   * List of filters that was deleted. Only returned if "return-success-list"
   * is set to true.
   *
   * This is an instance of element of type
   * {@link EmsEventFilterDestroyIterInfo}.
   *
   */

  public EmsEventFilterDestroyIterResponse withSuccessList(List<EmsEventFilterDestroyIterInfo> successList) {
    // The List overload keeps the reference it is given, unlike the varargs overload, which builds
    // a new list.
    this.successList = successList;
    return this;
  }

  /**
   * Set the successList output in a chainable fashion. <p>
   * Note that this is a varargs wrapper of the method
   * {@link #withSuccessList(List)}
   * <p>
   */
  public EmsEventFilterDestroyIterResponse withSuccessList(EmsEventFilterDestroyIterInfo... successList) {
    // Same copying as the failure-list varargs form; passing no arguments yields an empty list,
    // not null.
    this.successList = new ArrayList<>(Arrays.asList(successList));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EmsEventFilterDestroyIterResponse)) {
      return false;
    }
    EmsEventFilterDestroyIterResponse rhs = ((EmsEventFilterDestroyIterResponse) obj);
    // Lists compare element by element in order, so the same filters in a different order make two
    // responses unequal.
    return new EqualsBuilder()
        .append(failureList, rhs.failureList)
        .append(nextTag, rhs.nextTag)
        .append(numFailed, rhs.numFailed)
        .append(numSucceeded, rhs.numSucceeded)
        .append(successList, rhs.successList)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals, keeping the equals and hashCode
    // contract.
    return new HashCodeBuilder()
        .append(failureList)
        .append(nextTag)
        .append(numFailed)
        .append(numSucceeded)
        .append(successList)
        .toHashCode();
  }

}
