package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Fetches a single job-log-config record by module name; EOBJECTNOTFOUND is a declared error when
 * no record exists for that module.
 */
@Api("job-log-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class JobLogConfigGetRequest implements APIRequest<JobLogConfigGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private JobLogConfigInfo desiredAttributes;
  // Required input as the key of the lookup; no @Optional is present, though null is not rejected
  // here.
  private String jobLogModule;

  /**
   * <p>
   * Sets the desired attributes for the job-log-config object in the output
   * </p>
   *
   * @param desiredAttributes
   *            desired attributes for the job-log-config object in the output
   */
  @Input("desired-attributes")
  @Type("job-log-config-info")
  @Optional
  public void setDesiredAttributes(JobLogConfigInfo desiredAttributes) {
    // Null requests all attributes; otherwise only attributes set on the template are returned.
    this.desiredAttributes = desiredAttributes;
  }

  /**
   * <p>
   * Returns the desired attributes for the job-log-config object in the output
   * </p>
   *
   * @return desired attributes for the job-log-config object in the output
   */
  public JobLogConfigInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * <p>
   * Sets the desired attributes for the job-log-config object in the output
   * </p>
   *
   * @param desiredAttributes
   *            desired attributes for the job-log-config object in the output
   */
  public JobLogConfigGetRequest withDesiredAttributes(JobLogConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * <p>
   * Sets the Job log module name
   * </p>
   *
   * @param jobLogModule
   *            Job log module name
   */
  @Input("job-log-module")
  @Type("string")
  public void setJobLogModule(String jobLogModule) {
    // Stored without validation; an empty or unknown name is left for the server to reject.
    this.jobLogModule = jobLogModule;
  }

  /**
   * <p>
   * Returns the Job log module name
   * </p>
   *
   * @return Job log module name
   */
  public String getJobLogModule() {
    return this.jobLogModule;
  }

  /**
   * <p>
   * Sets the Job log module name
   * </p>
   *
   * @param jobLogModule
   *            Job log module name
   */
  public JobLogConfigGetRequest withJobLogModule(String jobLogModule) {
    this.jobLogModule = jobLogModule;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof JobLogConfigGetRequest)) return false;

    JobLogConfigGetRequest rhs = ((JobLogConfigGetRequest) obj);
    // Equality depends on both the template and the module name.
    return new EqualsBuilder()
        .append(this.desiredAttributes, rhs.desiredAttributes)
        .append(this.jobLogModule, rhs.jobLogModule)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.jobLogModule)
        .toHashCode();
  }

}
