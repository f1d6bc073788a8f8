/*
 * Carries the inputs of job-private-get-iter: a desired-attributes template, a query template, a
 * max-records limit and a tag, all optional. Through GetIterAPIRequest it names
 * JobPrivateGetIterResponse as the reply and JobInfo as the record type, so both templates are
 * JobInfo objects. Methods marked Override come from that interface, while the setters and getters
 * of max-records and tag belong to this class only. Its status is PUBLIC, where the delete calls
 * are UNSUPPORTED.
 */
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

@Api("job-private-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateGetIterRequest implements GetIterAPIRequest<JobPrivateGetIterResponse, JobInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private JobInfo desiredAttributes;

  private Integer maxRecords;

  private JobInfo query;

  private String tag;

  // Setting desired-attributes to null leaves the element unset; the field holds the caller's
  // reference, not a copy.
  @Override
  @Input("desired-attributes")
  @Type("job-info")
  @Optional
  public void setDesiredAttributes(JobInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public JobInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public JobPrivateGetIterRequest withDesiredAttributes(JobInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // Bounds of 1 to 200 fit an int, and zero is outside the declared range.
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="200")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public JobPrivateGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // Here query is Optional, whereas on JobPrivateDeleteIterRequest the same JobInfo query is
  // required.
  @Override
  @Input("query")
  @Type("job-info")
  @Optional
  public void setQuery(JobInfo query) {
    this.query = query;
  }

  @Override
  public JobInfo getQuery() {
    return query;
  }

  @Override
  public JobPrivateGetIterRequest withQuery(JobInfo query) {
    this.query = query;
    return this;
  }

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
  public JobPrivateGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateGetIterRequest)) {
      return false;
    }

    JobPrivateGetIterRequest that = (JobPrivateGetIterRequest) obj;
    // All four inputs take part in equality in declaration order, with JobInfo compared through
    // its own equals, and hashCode appends the same four.
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .isEquals();
  }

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
