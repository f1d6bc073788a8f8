/*
 * Serializable holder for the outcome of a workflow job: its job id, the id and name of the source
 * object it acted on, and an error reason. Each field has a plain setter and a with-method. The
 * with-methods set the field on this same object and return it, so calls can be chained, as in new
 * WorkflowJobStatusInfo().withJobId(id).withErrorReason(reason).
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

@RuntimeRetainedGwtCompatible
public class WorkflowJobStatusInfo implements Serializable {

  /**
   * All fields start as null until set; nothing here checks them or requires any order of calls.
   */
  private String jobId;
  private Long sourceObjectId;
  private String sourceObjectName;
  private String errorReason;

  public String getJobId() {
    return jobId;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

  public WorkflowJobStatusInfo withJobId(String jobId) {
    this.jobId = jobId;
    return this;
  }

  public Long getSourceObjectId() {
    return sourceObjectId;
  }

  public void setSourceObjectId(Long sourceObjectId) {
    this.sourceObjectId = sourceObjectId;
  }

  public WorkflowJobStatusInfo withSourceObjectId(Long sourceObjectId) {
    this.sourceObjectId = sourceObjectId;
    return this;
  }

  public String getSourceObjectName() {
    return sourceObjectName;
  }

  public void setSourceObjectName(String sourceObjectName) {
    this.sourceObjectName = sourceObjectName;
  }

  public WorkflowJobStatusInfo withSourceObjectName(String sourceObjectName) {
    this.sourceObjectName = sourceObjectName;
    return this;
  }

  public String getErrorReason() {
    return errorReason;
  }

  public void setErrorReason(String errorReason) {
    this.errorReason = errorReason;
  }

  public WorkflowJobStatusInfo withErrorReason(String errorReason) {
    this.errorReason = errorReason;
    return this;
  }
}
