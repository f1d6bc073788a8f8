package com.soltevo.ontap.api.job;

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
 * Paged query over job-log-config records; fetch following pages by passing the previous
 * response's next-tag back in as tag.
 */
@Api("job-log-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobLogConfigGetIterRequest implements GetIterAPIRequest<JobLogConfigGetIterResponse, JobLogConfigInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Acts as a template: only the attributes set on it are requested in each returned record.
   */
  private JobLogConfigInfo desiredAttributes;
  /**
   * Integer suffices because the declared range is 1 to 200; null leaves the page size to the
   * server.
   */
  private Integer maxRecords;
  /**
   * Records are matched against the fields set on this object; null requests all records.
   */
  private JobLogConfigInfo query;
  /**
   * Null starts from the first page; otherwise it resumes where an earlier page stopped.
   */
  private String tag;

  /**
   * <p>
   * Sets the desired attributes for the job-log-config objects in the lists
   * </p>
   *
   * @param desiredAttributes
   *            desired attributes for the job-log-config objects in the lists
   */
  @Override
  @Input("desired-attributes")
  @Type("job-log-config-info")
  @Optional
  public void setDesiredAttributes(JobLogConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * <p>
   * Returns the desired attributes for the job-log-config objects in the lists
   * </p>
   *
   * @return desired attributes for the job-log-config objects in the lists
   */
  @Override
  public JobLogConfigInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * <p>
   * Sets the desired attributes for the job-log-config objects in the lists
   * </p>
   *
   * @param desiredAttributes
   *            desired attributes for the job-log-config objects in the lists
   */
  @Override
  public JobLogConfigGetIterRequest withDesiredAttributes(JobLogConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * <p>
   * Sets the maximum number of records to return in an iteration
   * </p>
   *
   * @param maxRecords
   *            maximum number of records to return in an iteration
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "200")
  public void setMaxRecords(Integer maxRecords) {
    // The 1 to 200 range is declared, not enforced; 0 or 500 would be stored unchanged.
    this.maxRecords = maxRecords;
  }

  /**
   * <p>
   * Returns the maximum number of records to return in an iteration
   * </p>
   *
   * @return maximum number of records to return in an iteration
   */
  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  /**
   * <p>
   * Sets the maximum number of records to return in an iteration
   * </p>
   *
   * @param maxRecords
   *            maximum number of records to return in an iteration
   */
  @Override
  public JobLogConfigGetIterRequest withMaxRecords(Integer maxRecords) {
    // Same effect as setMaxRecords, with no range check.
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * <p>
   * Sets the query for the job-log-config objects
   * </p>
   *
   * @param query
   *            query for the job-log-config objects
   */
  @Override
  @Input("query")
  @Type("job-log-config-info")
  @Optional
  public void setQuery(JobLogConfigInfo query) {
    this.query = query;
  }

  /**
   * <p>
   * Returns the query for the job-log-config objects
   * </p>
   *
   * @return query for the job-log-config objects
   */
  @Override
  public JobLogConfigInfo getQuery() {
    return this.query;
  }

  /**
   * <p>
   * Sets the query for the job-log-config objects
   * </p>
   *
   * @param query
   *            query for the job-log-config objects
   */
  @Override
  public JobLogConfigGetIterRequest withQuery(JobLogConfigInfo query) {
    this.query = query;
    return this;
  }

  /**
   * <p>
   * Sets the tag indicating where to resume the iteration
   * </p>
   *
   * @param tag
   *            tag indicating where to resume the iteration
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Should hold the next-tag value from the prior response.
    this.tag = tag;
  }

  /**
   * <p>
   * Returns the tag indicating where to resume the iteration
   * </p>
   *
   * @return tag indicating where to resume the iteration
   */
  public String getTag() {
    return this.tag;
  }

  /**
   * <p>
   * Sets the tag indicating where to resume the iteration
   * </p>
   *
   * @param tag
   *            tag indicating where to resume the iteration
   */
  @Override
  public JobLogConfigGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof JobLogConfigGetIterRequest)) return false;

    JobLogConfigGetIterRequest rhs = ((JobLogConfigGetIterRequest) obj);
    // Requests are equal only when desired attributes, page size, query and tag all match; this
    // relies on JobLogConfigInfo defining its own equals.
    return new EqualsBuilder()
        .append(this.desiredAttributes, rhs.desiredAttributes)
        .append(this.maxRecords, rhs.maxRecords)
        .append(this.query, rhs.query)
        .append(this.tag, rhs.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.maxRecords)
        .append(this.query)
        .append(this.tag)
        .toHashCode();
  }

}
