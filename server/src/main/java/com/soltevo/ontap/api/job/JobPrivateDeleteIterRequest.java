/*
 * Carries the inputs of the job-private-delete-iter call, whose reply type is
 * JobPrivateDeleteIterResponse through the APIRequest type argument. Each input is a boxed field
 * with an annotated setter, a getter and a chainable with- method that returns this. A request can
 * therefore be built in one expression, and any input left null stays unset. The class annotations
 * give the API name, two families, an UNSUPPORTED status and the EINTERNALERROR errno, the same as
 * on the response class. Equality and hashing span all seven inputs.
 */
package com.soltevo.ontap.api.job;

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

@Api("job-private-delete-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class JobPrivateDeleteIterRequest implements APIRequest<JobPrivateDeleteIterResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private Boolean continueOnFailure;

  private Long maxFailureCount;

  private Integer maxRecords;

  private JobInfo query;

  private Boolean returnFailureList;

  private Boolean returnSuccessList;

  private String tag;

  // Boolean rather than boolean keeps three states: true, false, and null for not sent; a caller
  // unboxing the result of isContinueOnFailure must check for null first.
  @Input("continue-on-failure")
  @Type("boolean")
  @Optional
  public void setContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
  }

  public Boolean isContinueOnFailure() {
    return continueOnFailure;
  }

  public JobPrivateDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
    this.continueOnFailure = continueOnFailure;
    return this;
  }

  // The minimum here is 1, not 0, and the maximum of 2^32-1 = 4294967295 is beyond int, hence
  // Long.
  @Input("max-failure-count")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
  }

  public Long getMaxFailureCount() {
    return maxFailureCount;
  }

  public JobPrivateDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
    this.maxFailureCount = maxFailureCount;
    return this;
  }

  // A range of 1 to 200 fits an int, so Integer is enough; the same bounds appear on max-records
  // in JobPrivateGetIterRequest.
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

  public JobPrivateDeleteIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  // Query is the one input with no Optional annotation, and it has the same JobInfo type as the
  // job-private-key of each JobPrivateDeleteIterInfo entry.
  @Input("query")
  @Type("job-info")
  public void setQuery(JobInfo query) {
    this.query = query;
  }

  public JobInfo getQuery() {
    return query;
  }

  public JobPrivateDeleteIterRequest withQuery(JobInfo query) {
    this.query = query;
    return this;
  }

  @Input("return-failure-list")
  @Type("boolean")
  @Optional
  public void setReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
  }

  public Boolean isReturnFailureList() {
    return returnFailureList;
  }

  public JobPrivateDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
    this.returnFailureList = returnFailureList;
    return this;
  }

  @Input("return-success-list")
  @Type("boolean")
  @Optional
  public void setReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
  }

  public Boolean isReturnSuccessList() {
    return returnSuccessList;
  }

  public JobPrivateDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
    this.returnSuccessList = returnSuccessList;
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

  public JobPrivateDeleteIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateDeleteIterRequest)) {
      return false;
    }

    JobPrivateDeleteIterRequest that = (JobPrivateDeleteIterRequest) obj;
    // Fields are compared in declaration order with equals, with two nulls counting as equal, and
    // hashCode appends the same seven fields so that equal requests hash alike.
    return new EqualsBuilder()
        .append(this.continueOnFailure, that.continueOnFailure)
        .append(this.maxFailureCount, that.maxFailureCount)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.returnFailureList, that.returnFailureList)
        .append(this.returnSuccessList, that.returnSuccessList)
        .append(this.tag, that.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(continueOnFailure)
        .append(maxFailureCount)
        .append(maxRecords)
        .append(query)
        .append(returnFailureList)
        .append(returnSuccessList)
        .append(tag)
        .toHashCode();
  }

}
