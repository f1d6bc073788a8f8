package com.soltevo.ontap.api.job;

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
 * One page of job-log-config-get-iter results.
 */
@Api("job-log-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobLogConfigGetIterResponse implements GetIterAPIResponse<JobLogConfigGetIterRequest, JobLogConfigInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Optional, so it may be null when no records matched; callers should not assume an empty list.
   */
  private List<JobLogConfigInfo> attributesList;
  /**
   * Null when there are no more pages; a non-null value is passed as tag in the next request.
   */
  private String nextTag;
  /**
   * Required output; declared range 0 to 200 matches the request's max-records cap.
   */
  private Integer numRecords;

  /**
   * <p>
   * Sets the attributes-list
   * </p>
   *
   * @param attributesList
   *            attributes-list
   */
  @Output("attributes-list")
  @Type("job-log-config-info[]")
  @Optional
  public void setAttributesList(List<JobLogConfigInfo> attributesList) {
    // Keeps the caller's list reference; later changes to that list show through this object.
    this.attributesList = attributesList;
  }

  /**
   * <p>
   * Returns the attributes-list
   * </p>
   *
   * @return attributes-list
   */
  public List<JobLogConfigInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * <p>
   * Sets the attributes-list
   * </p>
   *
   * @param attributesList
   *            attributes-list
   */
  public JobLogConfigGetIterResponse withAttributesList(List<JobLogConfigInfo> attributesList) {
    // Stores the given list reference rather than a copy.
    this.attributesList = attributesList;
    return this;
  }

  /**
   * <p>
   * Sets the attributes-list
   * </p>
   *
   * @param attributesList
   *            attributes-list
   */
  public JobLogConfigGetIterResponse withAttributesList(JobLogConfigInfo... attributesList) {
    // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array; the
    // copy can grow and does not share the varargs array. Passing a null array throws
    // NullPointerException.
    this.attributesList = new ArrayList<JobLogConfigInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * <p>
   * Sets the tag for the next request
   * </p>
   *
   * @param nextTag
   *            tag for the next request
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * <p>
   * Returns the tag for the next request
   * </p>
   *
   * @return tag for the next request
   */
  public String getNextTag() {
    return this.nextTag;
  }

  /**
   * <p>
   * Sets the tag for the next request
   * </p>
   *
   * @param nextTag
   *            tag for the next request
   */
  public JobLogConfigGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * <p>
   * Sets the number of records in this response
   * </p>
   *
   * @param numRecords
   *            number of records in this response
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "200")
  public void setNumRecords(Integer numRecords) {
    // Declared range 0 to 200, not enforced here; nothing ties this value to the size of
    // attributesList.
    this.numRecords = numRecords;
  }

  /**
   * <p>
   * Returns the number of records in this response
   * </p>
   *
   * @return number of records in this response
   */
  public Integer getNumRecords() {
    return this.numRecords;
  }

  /**
   * <p>
   * Sets the number of records in this response
   * </p>
   *
   * @param numRecords
   *            number of records in this response
   */
  public JobLogConfigGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof JobLogConfigGetIterResponse)) return false;

    JobLogConfigGetIterResponse rhs = ((JobLogConfigGetIterResponse) obj);
    // List equality is element by element and order-sensitive.
    return new EqualsBuilder()
        .append(this.attributesList, rhs.attributesList)
        .append(this.nextTag, rhs.nextTag)
        .append(this.numRecords, rhs.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares.
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }

}
