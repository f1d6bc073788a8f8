package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maps the "job-init-state-info" typedef; every field is optional, so any getter may return null
 * when the element was absent from the reply.
 */
@Typedef("job-init-state-info")
public class JobInitStateInfo implements Serializable {

  /**
   * Stays at 1 while the serialized field set is unchanged; adding, removing or retyping a field
   * breaks reading of previously serialized instances unless this value is reconsidered.
   */
  private static final long serialVersionUID = 1L;

  private String jobMgrCacheRoot;
  /**
   * Counts are held in Long rather than Integer because the declared range reaches 2^32-1
   * (4294967295), which exceeds Integer.MAX_VALUE (2147483647).
   */
  private Long jobMgrExclPriorityThreads;
  private Long jobMgrHighPriorityThreads;
  private String jobMgrInitMsg;
  /**
   * Boxed Boolean keeps three states: true, false, and null for an element that was not returned.
   */
  private Boolean jobMgrIsInitialized;
  private Boolean jobMgrIsRecoveryEnabled;
  private Long jobMgrLowPriorityThreads;
  private Long jobMgrMedPriorityThreads;
  private String jobMgrNode;
  private String jobMgrProcess;
  private Long jobMgrRdbCommitInterval;
  private String jobMgrSiteId;
  private String jobMgrThreadInitMsg;

  /**
   * <p>
   * Sets the Job Manager cache root path
   * </p>
   *
   * @param jobMgrCacheRoot
   *            Job Manager cache root path
   */
  @Element("job-mgr-cache-root")
  @Type("string")
  @Optional
  public void setJobMgrCacheRoot(String jobMgrCacheRoot) {
    // Stored as given; null is accepted and means the element is left out.
    this.jobMgrCacheRoot = jobMgrCacheRoot;
  }

  /**
   * <p>
   * Returns the Job Manager cache root path
   * </p>
   *
   * @return Job Manager cache root path
   */
  public String getJobMgrCacheRoot() {
    return this.jobMgrCacheRoot;
  }

  /**
   * <p>
   * Sets the Job Manager cache root path
   * </p>
   *
   * @param jobMgrCacheRoot
   *            Job Manager cache root path
   */
  public JobInitStateInfo withJobMgrCacheRoot(String jobMgrCacheRoot) {
    // Same effect as the setter but returns this, so calls can be chained.
    this.jobMgrCacheRoot = jobMgrCacheRoot;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager exclusive priority thread count
   * </p>
   *
   * @param jobMgrExclPriorityThreads
   *            Job Manager exclusive priority thread count
   */
  @Element("job-mgr-excl-priority-threads")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobMgrExclPriorityThreads(Long jobMgrExclPriorityThreads) {
    // The @Range bound of 0 to 2^32-1 is declared metadata only; this setter stores negative or
    // larger values without checking.
    this.jobMgrExclPriorityThreads = jobMgrExclPriorityThreads;
  }

  /**
   * <p>
   * Returns the Job Manager exclusive priority thread count
   * </p>
   *
   * @return Job Manager exclusive priority thread count
   */
  public Long getJobMgrExclPriorityThreads() {
    return this.jobMgrExclPriorityThreads;
  }

  /**
   * <p>
   * Sets the Job Manager exclusive priority thread count
   * </p>
   *
   * @param jobMgrExclPriorityThreads
   *            Job Manager exclusive priority thread count
   */
  public JobInitStateInfo withJobMgrExclPriorityThreads(Long jobMgrExclPriorityThreads) {
    // No range check here either; the chained form bypasses nothing extra because neither form
    // validates.
    this.jobMgrExclPriorityThreads = jobMgrExclPriorityThreads;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager high priority thread count
   * </p>
   *
   * @param jobMgrHighPriorityThreads
   *            Job Manager high priority thread count
   */
  @Element("job-mgr-high-priority-threads")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobMgrHighPriorityThreads(Long jobMgrHighPriorityThreads) {
    // Declared range 0 to 2^32-1, not enforced in this method.
    this.jobMgrHighPriorityThreads = jobMgrHighPriorityThreads;
  }

  /**
   * <p>
   * Returns the Job Manager high priority thread count
   * </p>
   *
   * @return Job Manager high priority thread count
   */
  public Long getJobMgrHighPriorityThreads() {
    return this.jobMgrHighPriorityThreads;
  }

  /**
   * <p>
   * Sets the Job Manager high priority thread count
   * </p>
   *
   * @param jobMgrHighPriorityThreads
   *            Job Manager high priority thread count
   */
  public JobInitStateInfo withJobMgrHighPriorityThreads(Long jobMgrHighPriorityThreads) {
    this.jobMgrHighPriorityThreads = jobMgrHighPriorityThreads;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager initialization message
   * </p>
   *
   * @param jobMgrInitMsg
   *            Job Manager initialization message
   */
  @Element("job-mgr-init-msg")
  @Type("string")
  @Optional
  public void setJobMgrInitMsg(String jobMgrInitMsg) {
    // Null is accepted and stored as is.
    this.jobMgrInitMsg = jobMgrInitMsg;
  }

  /**
   * <p>
   * Returns the Job Manager initialization message
   * </p>
   *
   * @return Job Manager initialization message
   */
  public String getJobMgrInitMsg() {
    return this.jobMgrInitMsg;
  }

  /**
   * <p>
   * Sets the Job Manager initialization message
   * </p>
   *
   * @param jobMgrInitMsg
   *            Job Manager initialization message
   */
  public JobInitStateInfo withJobMgrInitMsg(String jobMgrInitMsg) {
    this.jobMgrInitMsg = jobMgrInitMsg;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager initialization flag
   * </p>
   *
   * @param jobMgrIsInitialized
   *            Job Manager initialization flag
   */
  @Element("job-mgr-is-initialized")
  @Type("boolean")
  @Optional
  public void setJobMgrIsInitialized(Boolean jobMgrIsInitialized) {
    // Null is kept distinct from false.
    this.jobMgrIsInitialized = jobMgrIsInitialized;
  }

  /**
   * <p>
   * Returns the Job Manager initialization flag
   * </p>
   *
   * @return Job Manager initialization flag
   */
  public Boolean isJobMgrIsInitialized() {
    // Returns the boxed value, so unboxing into a primitive boolean throws NullPointerException
    // when the flag was not set.
    return this.jobMgrIsInitialized;
  }

  /**
   * <p>
   * Sets the Job Manager initialization flag
   * </p>
   *
   * @param jobMgrIsInitialized
   *            Job Manager initialization flag
   */
  public JobInitStateInfo withJobMgrIsInitialized(Boolean jobMgrIsInitialized) {
    this.jobMgrIsInitialized = jobMgrIsInitialized;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager recovery enablement flag
   * </p>
   *
   * @param jobMgrIsRecoveryEnabled
   *            Job Manager recovery enablement flag
   */
  @Element("job-mgr-is-recovery-enabled")
  @Type("boolean")
  @Optional
  public void setJobMgrIsRecoveryEnabled(Boolean jobMgrIsRecoveryEnabled) {
    this.jobMgrIsRecoveryEnabled = jobMgrIsRecoveryEnabled;
  }

  /**
   * <p>
   * Returns the Job Manager recovery enablement flag
   * </p>
   *
   * @return Job Manager recovery enablement flag
   */
  public Boolean isJobMgrIsRecoveryEnabled() {
    // Returns the boxed value; unboxing a null result throws NullPointerException.
    return this.jobMgrIsRecoveryEnabled;
  }

  /**
   * <p>
   * Sets the Job Manager recovery enablement flag
   * </p>
   *
   * @param jobMgrIsRecoveryEnabled
   *            Job Manager recovery enablement flag
   */
  public JobInitStateInfo withJobMgrIsRecoveryEnabled(Boolean jobMgrIsRecoveryEnabled) {
    this.jobMgrIsRecoveryEnabled = jobMgrIsRecoveryEnabled;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager low priority thread count
   * </p>
   *
   * @param jobMgrLowPriorityThreads
   *            Job Manager low priority thread count
   */
  @Element("job-mgr-low-priority-threads")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobMgrLowPriorityThreads(Long jobMgrLowPriorityThreads) {
    // Declared range 0 to 2^32-1, not enforced in this method.
    this.jobMgrLowPriorityThreads = jobMgrLowPriorityThreads;
  }

  /**
   * <p>
   * Returns the Job Manager low priority thread count
   * </p>
   *
   * @return Job Manager low priority thread count
   */
  public Long getJobMgrLowPriorityThreads() {
    return this.jobMgrLowPriorityThreads;
  }

  /**
   * <p>
   * Sets the Job Manager low priority thread count
   * </p>
   *
   * @param jobMgrLowPriorityThreads
   *            Job Manager low priority thread count
   */
  public JobInitStateInfo withJobMgrLowPriorityThreads(Long jobMgrLowPriorityThreads) {
    this.jobMgrLowPriorityThreads = jobMgrLowPriorityThreads;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager medium priority thread count
   * </p>
   *
   * @param jobMgrMedPriorityThreads
   *            Job Manager medium priority thread count
   */
  @Element("job-mgr-med-priority-threads")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobMgrMedPriorityThreads(Long jobMgrMedPriorityThreads) {
    // Declared range 0 to 2^32-1, not enforced in this method.
    this.jobMgrMedPriorityThreads = jobMgrMedPriorityThreads;
  }

  /**
   * <p>
   * Returns the Job Manager medium priority thread count
   * </p>
   *
   * @return Job Manager medium priority thread count
   */
  public Long getJobMgrMedPriorityThreads() {
    return this.jobMgrMedPriorityThreads;
  }

  /**
   * <p>
   * Sets the Job Manager medium priority thread count
   * </p>
   *
   * @param jobMgrMedPriorityThreads
   *            Job Manager medium priority thread count
   */
  public JobInitStateInfo withJobMgrMedPriorityThreads(Long jobMgrMedPriorityThreads) {
    this.jobMgrMedPriorityThreads = jobMgrMedPriorityThreads;
    return this;
  }

  /**
   * <p>
   * Sets the node on which the Job Manager process is running
   * </p>
   *
   * @param jobMgrNode
   *            node on which the Job Manager process is running
   */
  @Element("job-mgr-node")
  @Type("node-name")
  @Optional
  public void setJobMgrNode(String jobMgrNode) {
    // Typed "node-name" in the API schema but held as a plain String with no format check.
    this.jobMgrNode = jobMgrNode;
  }

  /**
   * <p>
   * Returns the node on which the Job Manager process is running
   * </p>
   *
   * @return node on which the Job Manager process is running
   */
  public String getJobMgrNode() {
    return this.jobMgrNode;
  }

  /**
   * <p>
   * Sets the node on which the Job Manager process is running
   * </p>
   *
   * @param jobMgrNode
   *            node on which the Job Manager process is running
   */
  public JobInitStateInfo withJobMgrNode(String jobMgrNode) {
    this.jobMgrNode = jobMgrNode;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager process name
   * </p>
   *
   * @param jobMgrProcess
   *            Job Manager process name
   */
  @Element("job-mgr-process")
  @Type("process-name")
  @Optional
  public void setJobMgrProcess(String jobMgrProcess) {
    // Typed "process-name" in the API schema but held as a plain String with no format check.
    this.jobMgrProcess = jobMgrProcess;
  }

  /**
   * <p>
   * Returns the Job Manager process name
   * </p>
   *
   * @return Job Manager process name
   */
  public String getJobMgrProcess() {
    return this.jobMgrProcess;
  }

  /**
   * <p>
   * Sets the Job Manager process name
   * </p>
   *
   * @param jobMgrProcess
   *            Job Manager process name
   */
  public JobInitStateInfo withJobMgrProcess(String jobMgrProcess) {
    this.jobMgrProcess = jobMgrProcess;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager RDB commit interval
   * </p>
   *
   * @param jobMgrRdbCommitInterval
   *            Job Manager RDB commit interval
   */
  @Element("job-mgr-rdb-commit-interval")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setJobMgrRdbCommitInterval(Long jobMgrRdbCommitInterval) {
    // Declared range 0 to 2^32-1, not enforced in this method; the unit of the interval is not
    // defined here.
    this.jobMgrRdbCommitInterval = jobMgrRdbCommitInterval;
  }

  /**
   * <p>
   * Returns the Job Manager RDB commit interval
   * </p>
   *
   * @return Job Manager RDB commit interval
   */
  public Long getJobMgrRdbCommitInterval() {
    return this.jobMgrRdbCommitInterval;
  }

  /**
   * <p>
   * Sets the Job Manager RDB commit interval
   * </p>
   *
   * @param jobMgrRdbCommitInterval
   *            Job Manager RDB commit interval
   */
  public JobInitStateInfo withJobMgrRdbCommitInterval(Long jobMgrRdbCommitInterval) {
    this.jobMgrRdbCommitInterval = jobMgrRdbCommitInterval;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager site ID
   * </p>
   *
   * @param jobMgrSiteId
   *            Job Manager site ID
   */
  @Element("job-mgr-site-id")
  @Type("uuid")
  @Optional
  public void setJobMgrSiteId(String jobMgrSiteId) {
    // Typed "uuid" in the API schema but held as a String; the format is not checked.
    this.jobMgrSiteId = jobMgrSiteId;
  }

  /**
   * <p>
   * Returns the Job Manager site ID
   * </p>
   *
   * @return Job Manager site ID
   */
  public String getJobMgrSiteId() {
    return this.jobMgrSiteId;
  }

  /**
   * <p>
   * Sets the Job Manager site ID
   * </p>
   *
   * @param jobMgrSiteId
   *            Job Manager site ID
   */
  public JobInitStateInfo withJobMgrSiteId(String jobMgrSiteId) {
    this.jobMgrSiteId = jobMgrSiteId;
    return this;
  }

  /**
   * <p>
   * Sets the Job Manager thread initialization messages
   * </p>
   *
   * @param jobMgrThreadInitMsg
   *            Job Manager thread initialization messages
   */
  @Element("job-mgr-thread-init-msg")
  @Type("string")
  @Optional
  public void setJobMgrThreadInitMsg(String jobMgrThreadInitMsg) {
    this.jobMgrThreadInitMsg = jobMgrThreadInitMsg;
  }

  /**
   * <p>
   * Returns the Job Manager thread initialization messages
   * </p>
   *
   * @return Job Manager thread initialization messages
   */
  public String getJobMgrThreadInitMsg() {
    return this.jobMgrThreadInitMsg;
  }

  /**
   * <p>
   * Sets the Job Manager thread initialization messages
   * </p>
   *
   * @param jobMgrThreadInitMsg
   *            Job Manager thread initialization messages
   */
  public JobInitStateInfo withJobMgrThreadInitMsg(String jobMgrThreadInitMsg) {
    this.jobMgrThreadInitMsg = jobMgrThreadInitMsg;
    return this;
  }

  /**
   * Compares all thirteen fields, treating two nulls as equal; any field added to the class must
   * also be added here and in hashCode to keep the equals/hashCode contract.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    // The instanceof test also returns false for null, so no separate null check is needed.
    if (!(obj instanceof JobInitStateInfo)) return false;

    JobInitStateInfo rhs = ((JobInitStateInfo) obj);
    return new EqualsBuilder()
        .append(this.jobMgrCacheRoot, rhs.jobMgrCacheRoot)
        .append(this.jobMgrExclPriorityThreads, rhs.jobMgrExclPriorityThreads)
        .append(this.jobMgrHighPriorityThreads, rhs.jobMgrHighPriorityThreads)
        .append(this.jobMgrInitMsg, rhs.jobMgrInitMsg)
        .append(this.jobMgrIsInitialized, rhs.jobMgrIsInitialized)
        .append(this.jobMgrIsRecoveryEnabled, rhs.jobMgrIsRecoveryEnabled)
        .append(this.jobMgrLowPriorityThreads, rhs.jobMgrLowPriorityThreads)
        .append(this.jobMgrMedPriorityThreads, rhs.jobMgrMedPriorityThreads)
        .append(this.jobMgrNode, rhs.jobMgrNode)
        .append(this.jobMgrProcess, rhs.jobMgrProcess)
        .append(this.jobMgrRdbCommitInterval, rhs.jobMgrRdbCommitInterval)
        .append(this.jobMgrSiteId, rhs.jobMgrSiteId)
        .append(this.jobMgrThreadInitMsg, rhs.jobMgrThreadInitMsg)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Must append the same fields as equals so equal objects produce equal hash codes; keep both
    // lists in step.
    return new HashCodeBuilder()
        .append(this.jobMgrCacheRoot)
        .append(this.jobMgrExclPriorityThreads)
        .append(this.jobMgrHighPriorityThreads)
        .append(this.jobMgrInitMsg)
        .append(this.jobMgrIsInitialized)
        .append(this.jobMgrIsRecoveryEnabled)
        .append(this.jobMgrLowPriorityThreads)
        .append(this.jobMgrMedPriorityThreads)
        .append(this.jobMgrNode)
        .append(this.jobMgrProcess)
        .append(this.jobMgrRdbCommitInterval)
        .append(this.jobMgrSiteId)
        .append(this.jobMgrThreadInitMsg)
        .toHashCode();
  }

}
